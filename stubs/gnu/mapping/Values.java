// Stand-in for Kawa's gnu.mapping.Values, written for this app's compiled screens.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    /**
     * No values: what a call answers when it has no result.
     */
    public static final Values empty = new Values();

    private Values() {
    }

    /**
     * Writes value to out; Values.empty writes nothing.
     */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
