// Stand-in for Kawa's kawa.lib.strings, written for this app's compiled screens.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class strings {
    public static final Procedure string$Mnappend = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return stringAppend(args);
        }
    };

    public static final Procedure string$Mnlength = new Procedure() {
        @Override
        public Object apply1(Object string) throws Throwable {
            return IntNum.make(((CharSequence) string).length());
        }
    };

    /**
     * Joins the text of each piece.
     */
    public static FString stringAppend(Object... pieces) {
        StringBuilder text = new StringBuilder();
        for (Object piece : pieces) {
            // Any piece, even null, becomes text here; Kawa instead rejects arguments that are not
            // strings.
            text.append(String.valueOf(piece));
        }
        return new FString(text);
    }
}
