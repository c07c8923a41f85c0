// Stand-in for Kawa's gnu.kawa.functions.Format, written for this app's compiled screens.
package gnu.kawa.functions;

public class Format {
    /**
     * args[0] is the format. Each ~A is replaced by the next argument as text and ~~ gives ~;
     * anything else is copied as it is. column is not used.
     */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            char directive = c == '~' && i + 1 < format.length() ? format.charAt(i + 1) : 0;
            if (directive == 'A') {
                out.append(String.valueOf(args[next++]));
                i++;
            } else if (directive == '~') {
                out.append('~');
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
