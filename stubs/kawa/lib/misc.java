// Stand-in for Kawa's kawa.lib.misc, written for this app's compiled screens.
package kawa.lib;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

public class misc {
    public static final Procedure symbol$Mn$Grstring = new Procedure() {
        @Override
        public Object apply1(Object symbol) throws Throwable {
            return ((Symbol) symbol).getName();
        }
    };

    /**
     * A Promise answers its value, running its thunk the first time; anything else is answered as
     * it is.
     */
    public static Object force(Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }

    public static String symbol$To$String(Symbol symbol) {
        return symbol.getName();
    }

    /**
     * The interned symbol of text.
     */
    public static SimpleSymbol string$To$Symbol(CharSequence text) {
        return (SimpleSymbol) new SimpleSymbol(text.toString()).readResolve();
    }
}
