// Stand-in for Kawa's kawa.lang.Promise, written for this app's compiled screens.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: a thunk run once, when first forced.
 */
public class Promise {
    private Object thunk;
    private Object value;
    private boolean forced;

    /**
     * thunk is a Procedure taking no arguments.
     */
    public Promise(Object thunk) {
        this.thunk = thunk;
    }

    /**
     * Runs the thunk the first time, and answers its kept value from then on.
     */
    public Object force() throws Throwable {
        if (!forced) {
            value = ((Procedure) thunk).apply0();
            forced = true;
            thunk = null;
        }
        return value;
    }
}
