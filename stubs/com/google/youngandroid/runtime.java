// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the library that
// blocks compile against, written for this app's screens: only the members that they call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /** No companion runs with this app, so the screens take their queued, non-REPL paths. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The current form, whose environments the blocks read and write. */
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    static final SimpleSymbol NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
    static final SimpleSymbol TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
    static final SimpleSymbol BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
    static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
    static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private static boolean setUp;

    @Override
    public void run() {
        if (!setUp) {
            Language.setDefaults(Scheme.getInstance());
            setUp = true;
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object apply1(Object name) {
            currentForm().openScreen(name.toString(), null);
            return Values.empty;
        }
    };

    public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure() {
        @Override
        public Object apply2(Object name, Object startValue) {
            currentForm().openScreen(name.toString(), String.valueOf(startValue));
            return Values.empty;
        }
    };

    public static final Procedure get$Mnstart$Mnvalue = new Procedure() {
        @Override
        public Object apply0() {
            return currentForm().getStartValue();
        }
    };

    /** App Inventor's segment: the piece of the text at a 1-based start, of that length. */
    public static final Procedure string$Mnsubstring = new Procedure() {
        @Override
        public Object apply3(Object text, Object start, Object length) {
            String whole = text.toString();
            int from = ((Number) start).intValue();
            int count = ((Number) length).intValue();
            if (from < 1 || count < 0 || from - 1 + count > whole.length()) {
                throw new YailRuntimeError("Segment start " + from + " and length " + count
                        + " fall outside the text \"" + whole + "\"", "Bad arguments to segment");
            }
            return whole.substring(from - 1, from - 1 + count);
        }
    };

    /** The 1-based position of the piece in the text, 0 when it is absent. */
    public static final Procedure string$Mnstarts$Mnat = new Procedure() {
        @Override
        public Object apply2(Object text, Object piece) {
            return IntNum.make(text.toString().indexOf(piece.toString()) + 1);
        }
    };

    /** Numbers by value, also when one side is a text that reads as a number; otherwise equal?. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) {
            if (a instanceof Number || b instanceof Number) {
                Object x = number(a);
                Object y = number(b);
                if (x != null && y != null) {
                    return IsEqual.apply(x, y) ? Boolean.TRUE : Boolean.FALSE;
                }
            }
            return IsEqual.apply(a, b) ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return invoke(component(component), property.toString(),
                coerce(property.toString(), LList.list1(value), LList.list1(type)));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component(component), property.toString());
    }

    public static Object callComponentMethod(Object component, Object method, Object arguments, Object types)
            throws Throwable {
        return invoke(component(component), method.toString(), coerce(method.toString(), arguments, types));
    }

    /** Coerces each argument to its type and applies the procedure to them. */
    public static Object callYailPrimitive(Object procedure, Object arguments, Object types, Object blockName)
            throws Throwable {
        return ((Procedure) procedure).applyN(coerce(blockName.toString(), arguments, types));
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
            throws Throwable {
        Environment environment = environment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    /** Builds the component in its container at once, binds it, and runs its property thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (thunk != Boolean.FALSE) {
            ((Procedure) thunk).apply0();
        }
        return null;
    }

    /** Java numbers become Kawa numbers; other values pass as they are. */
    public static Object sanitizeComponentData(Object value) {
        BigInteger exact = IntNum.exactValue(value);
        if (exact != null && !(value instanceof IntNum)) {
            return IntNum.make(exact);
        }
        if (value instanceof Double || value instanceof Float) {
            return DFloNum.make(((Number) value).doubleValue());
        }
        return value;
    }

    static Form currentForm() {
        return (Form) $Stthis$Mnform$St;
    }

    static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** A component named by a symbol is the one bound under that name in the current form. */
    static Object component(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Environment environment = environment("form$Mnenvironment");
        return environment.isBound((Symbol) component) ? environment.get((Symbol) component) : Boolean.FALSE;
    }

    /**
     * Coerces each argument of the list to the type at its place in the types list; raises
     * YailRuntimeError naming the operation when one can't be.
     */
    static Object[] coerce(String operation, Object arguments, Object types) {
        List<Object> values = new ArrayList<>();
        boolean bad = false;
        for (Object a = arguments, t = types; a instanceof Pair; a = ((Pair) a).getCdr(), t = ((Pair) t).getCdr()) {
            Object value = ((Pair) a).getCar();
            Object type = ((Pair) t).getCar();
            Object coerced = type == NUMBER ? number(value) : type == TEXT ? text(value)
                    : type == BOOLEAN ? (value instanceof Boolean ? value : null) : value;
            bad |= coerced == null && (type == NUMBER || type == TEXT || type == BOOLEAN);
            values.add(coerced);
        }
        if (bad) {
            StringBuilder shown = new StringBuilder();
            for (Object a = arguments; a instanceof Pair; a = ((Pair) a).getCdr()) {
                Object value = ((Pair) a).getCar();
                String text = text(value);
                shown.append(shown.length() == 0 ? "[" : ", [").append(text == null ? value : text).append(']');
            }
            throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown,
                    "Bad arguments to " + operation);
        }
        return values.toArray();
    }

    /** A number, or a text that reads as one, as a Kawa number; null for anything else. */
    static Object number(Object value) {
        if (value instanceof Number) {
            return sanitizeComponentData(value);
        }
        if (value instanceof CharSequence) {
            String text = value.toString().trim();
            if (INTEGER.matcher(text).matches()) {
                return IntNum.make(new BigInteger(text));
            }
            if (DECIMAL.matcher(text).matches()) {
                return DFloNum.make(Double.parseDouble(text));
            }
        }
        return null;
    }

    /** Texts, numbers as App Inventor shows them (35.5 as "35.5", 17 as "17"), booleans and symbols. */
    static String text(Object value) {
        if (value instanceof Double || value instanceof Float || value instanceof DFloNum) {
            return BigDecimal.valueOf(((Number) value).doubleValue()).stripTrailingZeros().toPlainString();
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Symbol) {
            return value.toString();
        }
        return null;
    }

    /**
     * Calls the target's public method of that name that takes that many arguments, each converted
     * to the Java type of its parameter; what it answers is handed on as YAIL data.
     */
    static Object invoke(Object target, String name, Object... arguments) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != arguments.length) {
                continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Object value = arguments[i];
                values[i] = types[i] == int.class ? (Object) ((Number) value).intValue()
                        : types[i] == float.class ? (Object) ((Number) value).floatValue()
                        : types[i] == double.class ? (Object) ((Number) value).doubleValue()
                        : types[i] == String.class ? (Object) String.valueOf(value) : value;
            }
            try {
                Object result = method.invoke(target, values);
                return method.getReturnType() == void.class ? Values.empty : sanitizeComponentData(result);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new YailRuntimeError("No method " + name + " with " + arguments.length + " arguments in "
                + target.getClass().getSimpleName(), "Runtime Error");
    }
}
