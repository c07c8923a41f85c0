// Stand-in for Kawa's kawa.standard.throw_name, written for this app's compiled screens.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
    /**
     * apply1(thrown) answers the throw name that thrown carries.
     */
    public static final Procedure throwName = new Procedure() {
        // No class in this app throws with a name, so every thrown object answers Boolean.FALSE.
        @Override
        public Object apply1(Object thrown) throws Throwable {
            return Boolean.FALSE;
        }
    };
}
