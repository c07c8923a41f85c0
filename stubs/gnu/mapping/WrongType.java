// Stand-in for Kawa's gnu.mapping.WrongType, written for this app's compiled screens.
package gnu.mapping;

/**
 * An argument of the wrong type. A position of 0 or less leaves the argument number out of the
 * message.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentPosition, Object value) {
        super((argumentPosition > 0 ? "Argument #" + argumentPosition : "Argument") + " (" + value
                + ") to '" + procedureName + "' has the wrong type", cause);
    }
}
