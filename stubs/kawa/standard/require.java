// Stand-in for Kawa's kawa.standard.require, written for this app's compiled screens.
package kawa.standard;

public class require {
    /**
     * The module instance of the named class: its public static field $instance.
     */
    public static Object find(String className) throws ReflectiveOperationException {
        return Class.forName(className, true, require.class.getClassLoader()).getField("$instance").get(null);
    }
}
