// Stand-in for Kawa's gnu.expr.Language, written for this app's compiled screens.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
