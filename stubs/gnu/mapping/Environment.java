// Stand-in for Kawa's gnu.mapping.Environment, written for this app's compiled screens.
package gnu.mapping;

import java.util.HashMap;

/**
 * Bindings keyed by the symbol object itself. The name given to make is not kept.
 */
public class Environment {
    private final HashMap<Symbol, Object> bindings = new HashMap<>();

    public static Environment make(String name) {
        return new Environment();
    }

    /**
     * A symbol bound to null is bound.
     */
    public boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    public Object get(Symbol symbol) {
        return bindings.get(symbol);
    }

    public void put(Symbol symbol, Object value) {
        bindings.put(symbol, value);
    }
}
