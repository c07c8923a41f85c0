// Stand-in for Kawa's gnu.expr.ModuleInfo, written for this app's compiled screens.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * Keeps module as the latest instance of its class.
     */
    public static void register(Object module) {
        instances.put(module.getClass(), module);
    }
}
