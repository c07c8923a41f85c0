// Stand-in for Kawa's gnu.kawa.reflect.SlotGet, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    /**
     * apply2(object, name) reads object's public field of that name.
     */
    public static final Procedure field = new Procedure() {
        @Override
        public Object apply2(Object object, Object name) throws Throwable {
            return object.getClass().getField(name.toString()).get(object);
        }
    };
}
