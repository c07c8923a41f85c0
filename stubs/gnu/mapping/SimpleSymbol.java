// Stand-in for Kawa's gnu.mapping.SimpleSymbol, written for this app's compiled screens.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * Answers the one interned symbol of this name; the first instance resolved for a name is the
     * one kept, so symbols compare by identity.
     */
    public Object readResolve() {
        return interned.computeIfAbsent(getName(), name -> this);
    }
}
