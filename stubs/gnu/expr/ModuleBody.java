// Stand-in for Kawa's gnu.expr.ModuleBody, written for this app's compiled screens.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Base of the screens' $frame classes, which override matchN and applyN for their own selectors
 * and pass every other selector here. The defaults reject the call.
 */
public class ModuleBody {
    /**
     * What the default matchN methods answer: negative, and outside the -786431..-786428 range
     * that names a wrong argument.
     */
    private static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object a) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        throw unknown(method);
    }

    public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
        throw unknown(method);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object a, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object a, Object b, CallContext context) {
        return NO_MATCH;
    }

    public int match3(ModuleMethod method, Object a, Object b, Object c, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object a, Object b, Object c, Object d, CallContext context) {
        return NO_MATCH;
    }

    /**
     * Puts saved back into context.consumer, then rethrows failure, if any, unchecked and
     * undeclared.
     */
    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            throw ModuleBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    private IllegalArgumentException unknown(ModuleMethod method) {
        return new IllegalArgumentException("no method with selector " + method.selector + " in "
                + getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
