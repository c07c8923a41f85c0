/*
 * Routes calls made through Kawa ModuleMethod objects to the methods and thunks of the map form,
 * choosing the target by the method's selector number. For an N-argument call, matchN stores the
 * arguments in the CallContext with proc and pc = N and returns 0, or it returns a negative code
 * when an argument has the wrong type. applyN makes the actual call, casting typed arguments and
 * turning a failed cast into a WrongType error. Every instance case goes through the shared $main
 * field, so that field must be set before those cases run. Selectors a method does not list go to
 * ModuleBody's own handling.
 */
package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch body for map's ModuleMethods. Each applyN/matchN switch maps a selector number set in
 * map's constructor to the matching map method or thunk. Numbers not listed fall through to
 * ModuleBody.
 */
public class map$frame extends ModuleBody {
    /**
     * The form every instance case delegates to. map's constructor sets it before creating any of
     * the methods.
     */
    map $main;

    /**
     * Runs zero-argument selectors. Static lambdas (the property and initial-value thunks) need no
     * instance, but 19, 25 and 54 call methods on $main and so depend on it being set.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return map.lambda2();
            case 19:
                // $define returns nothing, so Values.empty is returned as the procedure's result.
                $main.$define();
                return Values.empty;
            // 20 to 23 give the initial values of g$type, g$ido, g$kei and g$sql; 24 sets the
            // form's properties.
            case 20:
                return map.lambda3();
            case 21:
                return map.lambda4();
            case 22:
                return map.lambda5();
            case 23:
                return map.lambda6();
            case 24:
                return map.lambda7();
            case 25:
                // The form's Initialize handler result is returned as is, unlike 19, which
                // discards its own.
                return $main.map$Initialize();
            // 26 to 53, 55 and 56 set component properties, two per component: the REPL thunk,
            // then the queued one.
            case 26:
                return map.lambda8();
            case 27:
                return map.lambda9();
            case 28:
                return map.lambda10();
            case 29:
                return map.lambda11();
            case 30:
                return map.lambda12();
            case 31:
                return map.lambda13();
            case 32:
                return map.lambda14();
            case 33:
                return map.lambda15();
            case 34:
                return map.lambda16();
            case 35:
                return map.lambda17();
            case 36:
                return map.lambda18();
            case 37:
                return map.lambda19();
            case 38:
                return map.lambda20();
            case 39:
                return map.lambda21();
            case 40:
                return map.lambda22();
            case 41:
                return map.lambda23();
            case 42:
                return map.lambda24();
            case 43:
                return map.lambda25();
            case 44:
                return map.lambda26();
            case 45:
                return map.lambda27();
            case 46:
                return map.lambda28();
            case 47:
                return map.lambda29();
            case 48:
                return map.lambda30();
            case 49:
                return map.lambda31();
            case 50:
                return map.lambda32();
            case 51:
                return map.lambda33();
            case 52:
                return map.lambda34();
            case 53:
                return map.lambda35();
            case 54:
                // 54 is the only event handler in the zero-argument range. It sits between the
                // property thunks 53 and 55, so its selector does not follow the 26 to 56 property
                // pattern.
                return $main.ボタン1$Click();
            case 55:
                return map.lambda36();
            case 56:
                return map.lambda37();
            // Selectors handled only with arguments, such as 1 or 57, are absent here, so a
            // zero-argument call to them reaches ModuleBody instead of the form.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts every selector from 18 to 56 with no argument checks. This list must match apply0's
     * cases: a selector listed here but missing there would pass matching and then fall to
     * ModuleBody when applied.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                // pc records how many values were stored, 0 here. It agrees with the 1, 2 and 4
                // used in the match methods below, so each stored call reaches the applyN with the
                // same arity.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                return i;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs one-argument selectors. Where the target needs a specific type, the value is cast
     * inside a try block. A ClassCastException is then rethrown as WrongType, carrying the
     * procedure's hyphenated name and the 1-based argument index, for example
     * "lookup-in-form-environment", 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // getSimpleName receives the raw value with no cast, so any object type is passed
                // through.
                return $main.getSimpleName(value);

            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) value;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, value);
                }
                $main.onCreate(bundle);
                // onCreate is void, so Values.empty stands for "no result" to the caller.
                return Values.empty;
            }

            case 3:
                $main.androidLogForm(value);
                return Values.empty;

            // Selector 5 is also handled in apply2 with a second value, so the same ModuleMethod
            // serves both a one-argument and a two-argument call.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value);
                }
                return $main.lookupInFormEnvironment(symbol);
            }

            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value);
                }
                // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE
                // instances rather than a new Boolean.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 12:
                $main.addToFormDoAfterCreation(value);
                return Values.empty;

            case 13:
                $main.sendError(value);
                return Values.empty;

            case 14:
                $main.processException(value);
                return Values.empty;

            default:
                return super.apply1(moduleMethod, value);
        }
    }

    /**
     * Stores one argument for later application. Selectors 1, 3, 12 and 13 accept any value.
     * Selectors 5 and 7 reject a non-Symbol at matching time with -786431, so such a call fails
     * before apply1's cast is ever reached.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                // pc = 1 marks one stored value, in callContext.value1.
                callContext.pc = 1;
                i = 0;
                return i;
            case 2:
                if (!(value instanceof map)) {
                    // A wrong argument type answers -786431 for the first argument; -786430 to
                    // -786428 name the second to fourth.
                    i = -786431;
                } else {
                    callContext.value1 = value;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                }
                return i;
            case 3:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                return i;
            case 5:
                if (!(value instanceof Symbol)) {
                    i = -786431;
                } else {
                    callContext.value1 = value;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                }
                return i;
            case 7:
                if (!(value instanceof Symbol)) {
                    i = -786431;
                } else {
                    callContext.value1 = value;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                }
                return i;
            case 12:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                return i;
            case 13:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                return i;
            case 14:
                if (!(value instanceof map)) {
                    i = -786431;
                } else {
                    callContext.value1 = value;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                }
                return i;
            default:
                return super.match1(moduleMethod, value, callContext);
        }
    }

    /**
     * Runs two-argument selectors. Only the first argument of 4, 5 and 8 is cast, to Symbol; the
     * second value is always passed on as a plain Object.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                $main.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return $main.lookupInFormEnvironment(symbol, value2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                $main.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            case 9:
                // addToEvents, addToGlobalVars and lookupHandler take both values uncast, so any
                // type mismatch would surface inside those form methods rather than as a WrongType
                // here.
                $main.addToEvents(value1, value2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(value1, value2);
                return Values.empty;
            case 17:
                return $main.lookupHandler(value1, value2);
            default:
                return super.apply2(moduleMethod, value1, value2);
        }
    }

    /**
     * For 4, 5 and 8, a non-Symbol first value returns -786431 and leaves value2 unstored.
     * Selectors 9, 11 and 17 match any pair. No case here inspects the second value.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 4:
                if (!(value1 instanceof Symbol)) {
                    i = -786431;
                } else {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    // pc = 2 marks value1 and value2 as filled.
                    callContext.pc = 2;
                    i = 0;
                }
                return i;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    i = -786431;
                } else {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    i = 0;
                }
                return i;
            case 8:
                if (!(value1 instanceof Symbol)) {
                    i = -786431;
                } else {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    i = 0;
                }
                return i;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                i = 0;
                return i;
            case 11:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                i = 0;
                return i;
            case 17:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                i = 0;
                return i;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Runs four-argument selectors. Case 15 casts its arguments in order, so the first bad one is
     * the one reported: a non-String third value gives WrongType("dispatchEvent", 3, value3), even
     * if value4 is also wrong.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                // All four component arguments are forwarded uncast.
                $main.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String registeredName;
                try {
                    registeredName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try {
                    eventName = (String) value3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                // dispatchEvent's boolean outcome is boxed so callers get a Scheme-visible true or
                // false.
                return $main.dispatchEvent(component, registeredName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, value1);
                }
                String eventName;
                try {
                    eventName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, value2);
                }
                // Only the Boolean.FALSE instance counts as false; null or any other value is true.
                boolean notAlreadyHandled = value3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                // dispatchGenericEvent is void, so the call yields Values.empty, while case 15
                // yields a Boolean.
                return Values.empty;
            }
            case 57:
                // 57 is the location-changed event handler, and its return value is handed back to
                // the caller unchanged.
                return $main.位置センサー1$LocationChanged(value1, value2, value3, value4);
            default:
                return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
    }

    /**
     * Stores four arguments. pc = 4 tells the later apply step to read value1 through value4.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            // addToComponents does no casting in apply4, and nothing is checked here either, so
            // any four values match.
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                i = 0;
                return i;
            case 15:
                if (!(value1 instanceof map)) {
                    i = -786431;
                } else {
                    callContext.value1 = value1;
                    if (!(value2 instanceof Component)) {
                        i = -786430;
                    } else {
                        callContext.value2 = value2;
                        if (!(value3 instanceof String)) {
                            i = -786429;
                        } else {
                            callContext.value3 = value3;
                            if (!(value4 instanceof String)) {
                                i = -786428;
                            } else {
                                callContext.value4 = value4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                i = 0;
                            }
                        }
                    }
                }
                return i;
            case 16:
                if (!(value1 instanceof map)) {
                    i = -786431;
                } else {
                    callContext.value1 = value1;
                    if (!(value2 instanceof Component)) {
                        i = -786430;
                    } else {
                        callContext.value2 = value2;
                        if (!(value3 instanceof String)) {
                            i = -786429;
                        } else {
                            callContext.value3 = value3;
                            callContext.value4 = value4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            i = 0;
                        }
                    }
                }
                return i;
            // The event's four values are passed on unchecked.
            case 57:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                i = 0;
                return i;
            default:
                // Selectors not listed here, including every zero-, one- and two-argument
                // selector, fall through to ModuleBody's four-argument matching.
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }
}
