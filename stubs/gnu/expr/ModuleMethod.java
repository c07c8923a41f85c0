// Stand-in for Kawa's gnu.expr.ModuleMethod, written for this app's compiled screens.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;

/**
 * A procedure whose body is a case of its module's matchN/applyN switches, picked by selector.
 */
public class ModuleMethod extends Procedure {
    /**
     * A matchN answer of MATCH_BASE + k rejects argument k (1 for the first).
     */
    private static final int MATCH_BASE = -786432;

    public final ModuleBody module;
    public final int selector;
    private final Object name;
    /**
     * Argument counts packed as min | max << 12; not checked here, the frames' matchN reject what
     * they do not know.
     */
    private final int numArgs;
    private final HashMap<Object, Object> properties = new HashMap<>();

    /**
     * name is a String, a Symbol or null.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object apply0() throws Throwable {
        accept(module.match0(this, CallContext.getInstance()));
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object a) throws Throwable {
        accept(module.match1(this, a, CallContext.getInstance()), a);
        return module.apply1(this, a);
    }

    @Override
    public Object apply2(Object a, Object b) throws Throwable {
        accept(module.match2(this, a, b, CallContext.getInstance()), a, b);
        return module.apply2(this, a, b);
    }

    @Override
    public Object apply3(Object a, Object b, Object c) throws Throwable {
        accept(module.match3(this, a, b, c, CallContext.getInstance()), a, b, c);
        return module.apply3(this, a, b, c);
    }

    @Override
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        accept(module.match4(this, a, b, c, d, CallContext.getInstance()), a, b, c, d);
        return module.apply4(this, a, b, c, d);
    }

    /**
     * Returns when code is 0, and otherwise raises WrongType for the argument the code names, or
     * with position 0 and no value when it names none.
     */
    private void accept(int code, Object... args) {
        if (code == 0) {
            return;
        }
        int position = code - MATCH_BASE;
        boolean named = position >= 1 && position <= args.length;
        throw new WrongType(new ClassCastException(), String.valueOf(name), named ? position : 0,
                named ? args[position - 1] : null);
    }
}
