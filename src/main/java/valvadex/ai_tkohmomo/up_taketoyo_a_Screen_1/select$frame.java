/*
 * Routes Kawa procedure calls back into the select form that owns this frame. Each ModuleMethod
 * built in select's constructor carries a selector number, and each applyN method switches on it,
 * casts the arguments to the types the form method takes, and calls that method on mainForm. Void
 * results are mapped to Values.empty. The matchN methods run before the call: for a selector they
 * recognise, they check argument types, park the arguments and the method in the CallContext and
 * return 0, otherwise a negative code. Selectors they do not recognise fall through to ModuleBody,
 * and select's constructor sets mainForm before handing out any ModuleMethod.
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
 * Selector numbers here must stay in step with the ones passed to new ModuleMethod in select's
 * constructor; a selector missing from a switch ends up in the ModuleBody default branch instead
 * of reaching the form.
 */
public class select$frame extends ModuleBody {
    /**
     * Target of every forwarded call; it stays null until select's constructor assigns it right
     * after creating the frame, so a call arriving earlier would throw NullPointerException.
     */
    select mainForm;

    /**
     * Handles the two-argument procedures; selector 5 appears here and again in apply1 because
     * lookup-in-form-environment takes an optional default, and this form passes that default
     * straight through.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            // value2 is left unchecked since a form-environment binding may hold any object, such
            // as a component, a click-handler procedure or the form itself.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    // The failed cast is rewrapped as WrongType carrying the Scheme-facing
                    // procedure name and argument position 1, so the error names the call the
                    // blocks made rather than a bare Java cast failure.
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                mainForm.addToFormEnvironment(symbol, value2);
                // addToFormEnvironment is void, and Values.empty is how a no-value result is
                // handed back to the Scheme caller.
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                // Returns the bound object, or value2 when the symbol is unbound or when the form
                // environment has not been created yet.
                return mainForm.lookupInFormEnvironment(symbol, value2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                mainForm.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            // addToEvents and addToGlobalVars take plain Objects, so selectors 9 and 11 need no
            // cast and can raise no WrongType here.
            case 9:
                mainForm.addToEvents(value1, value2);
                return Values.empty;
            case 11:
                mainForm.addToGlobalVars(value1, value2);
                return Values.empty;
            case 17:
                // The result is whatever the form environment holds under the full event name, or
                // Boolean.FALSE when nothing is bound there.
                return mainForm.lookupHandler(value1, value2);
            default:
                // Selectors this frame does not handle with two arguments go to ModuleBody's own
                // dispatch.
                return super.apply2(moduleMethod, value1, value2);
        }
    }

    /**
     * Decides, before apply2 runs, whether a two-argument call fits; returning 0 means the
     * arguments were saved in callContext for the later apply.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 4:
                // Only the first argument is checked, matching the single cast that apply2
                // performs for selectors 4, 5 and 8.
                if (!(value1 instanceof Symbol)) {
                    i = -786431;
                } else {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    // pc holds the number of arguments stored, here 2, so the context knows value1
                    // and value2 are the live slots.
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
            // Selectors 9, 11 and 17 accept any pair of values, so they match unconditionally.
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
     * Handles the four-argument procedures: queuing a component description (selector 10) and the
     * two event entry points the runtime calls (15 and 16).
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        // Starts true so that only an explicit Boolean.FALSE in value3 turns it off.
        boolean notAlreadyHandled = true;
        switch (moduleMethod.selector) {
            case 10:
                // The four values are queued as they are; their types are only checked later, when
                // $define unpacks the component list and casts the names to Symbol.
                mainForm.addToComponents(value1, value2, value3, value4);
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
                    // The event arguments must arrive as a Java Object[]; a Scheme list here would
                    // fail this cast and raise WrongType for position 4.
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                // The primitive boolean from dispatchEvent is boxed into the shared Boolean
                // constants that the Scheme side compares against.
                return mainForm.dispatchEvent(component, registeredName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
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
                // Compared by reference, so only the Boolean.FALSE instance counts as false; null,
                // Boolean.TRUE or any other object leave notAlreadyHandled true. For example,
                // value3 = null gives true.
                if (value3 == Boolean.FALSE) {
                    notAlreadyHandled = false;
                }
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                mainForm.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
    }

    /**
     * Four-argument counterpart of match2; selector 10 matches any values, since add-to-components
     * checks nothing itself.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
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
                if (!(value1 instanceof select)) {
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
                if (!(value1 instanceof select)) {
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
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Zero-argument thunks and click handlers have nothing to check, so each known selector from
     * 18 to 35 matches by recording the method with pc 0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                return i;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                return i;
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
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                return i;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Handles the one-argument procedures; getSimpleName, androidLogForm,
     * addToFormDoAfterCreation, sendError and processException take Object and receive value
     * unchanged.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // A null value would throw NullPointerException inside getSimpleName, which calls
                // getClass on its argument.
                return mainForm.getSimpleName(value);

            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) value;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, value);
                }
                mainForm.onCreate(bundle);
                return Values.empty;
            }

            case 3:
                mainForm.androidLogForm(value);
                return Values.empty;

            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value);
                }
                // The one-argument lookup falls back to Boolean.FALSE when the symbol is unbound.
                return mainForm.lookupInFormEnvironment(symbol);
            }

            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value);
                }
                boolean isBound = mainForm.isBoundInFormEnvironment(symbol);
                // Boxed the same way as the result of dispatchEvent.
                return isBound ? Boolean.TRUE : Boolean.FALSE;
            }

            case 12:
                mainForm.addToFormDoAfterCreation(value);
                return Values.empty;

            case 13:
                mainForm.sendError(value);
                return Values.empty;

            case 14:
                mainForm.processException(value);
                return Values.empty;

            default:
                return super.apply1(moduleMethod, value);
        }
    }

    /**
     * One-argument matcher; selectors 5 and 7 require a Symbol because apply1 casts to Symbol for
     * them.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                return i;
            case 2:
                if (!(value instanceof select)) {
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
                if (!(value instanceof select)) {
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
     * Selectors 18 to 35 are procedures with no arguments. The null-value thunk and the component
     * setup bodies are static methods of select, while $define and the three click handlers run on
     * mainForm.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return select.nullValueThunkBody();
            case 19:
                // Selector 19 performs the form's full setup; see select.$define.
                mainForm.$define();
                return Values.empty;
            case 20:
                return select.replSetupBody();
            case 21:
                return select.label1ReplBody();
            case 22:
                return select.label1InitBody();
            case 23:
                return select.button1ReplBody();
            case 24:
                return select.button1InitBody();
            case 25:
                return mainForm.ボタン1$Click();
            case 26:
                return select.horizontal1ReplBody();
            case 27:
                return select.horizontal1InitBody();
            case 28:
                return select.button2ReplBody();
            case 29:
                return select.button2InitBody();
            case 30:
                return mainForm.ボタン2$Click();
            case 31:
                return select.horizontal2ReplBody();
            case 32:
                return select.horizontal2InitBody();
            case 33:
                return select.button3ReplBody();
            case 34:
                return select.button3InitBody();
            case 35:
                return mainForm.ボタン3$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
