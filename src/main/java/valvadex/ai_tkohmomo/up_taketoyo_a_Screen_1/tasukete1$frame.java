/*
 * Connects the form's ModuleMethod objects to the Java methods of tasukete1. Each ModuleMethod is
 * built with this frame and a selector number, and a call on it comes back here, where the
 * selector picks the target on the shared main instance. Only calls with zero, one, two or four
 * arguments are routed; any other count, and any selector not listed for a count, goes to
 * ModuleBody. For each count, matchN and applyN handle the same selectors. applyN repeats the
 * casts itself and throws WrongType with a Scheme-style procedure name and the 1-based position of
 * the bad argument.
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
 * Routes calls of tasukete1's ModuleMethods to main by selector; the numbers are those given in the
 * tasukete1 constructor. Each matchN checks the arguments and stores them in the CallContext;
 * applyN performs the call.
 */
public class tasukete1$frame extends ModuleBody {
   /**
    * Form whose methods the cases call; the tasukete1 constructor sets it right after creating
    * this frame. Every case except the static selectors 18 and 20 dereferences it, so a call made
    * before it is set fails with a NullPointerException.
    */
   tasukete1 main;

   @Override
   public Object apply0(ModuleMethod moduleMethod) throws Throwable {
      // Void methods answer Values.empty, meaning no result.
      switch (moduleMethod.selector) {
         case 18:
            // Value thunk of *the-null-value*: $define queues it as the last global, so evaluating
            // it binds that name to null.
            return tasukete1.nullValue();
         case 19:
            // $define returns void, so its caller gets Values.empty. It is the step that builds
            // the components, globals and events recorded during run.
            this.main.$define();
            return Values.empty;
         case 20:
            // Passes on the result of the last setter, the one for Title. Outside the REPL this
            // runs when $define forces the promise queued in run.
            return tasukete1.setDefaultProperties();
         case 21:
            // The Initialize handler; its result is whatever opening the map screen returns.
            return this.main.tasukete1$Initialize();
         default:
            // Selectors without a case here are left to ModuleBody.
            return super.apply0(moduleMethod);
      }
   }

   /**
    * Zero-argument methods have nothing to check, so all four selectors accept every call and
    * record pc as 0.
    */
   @Override
   public int match0(ModuleMethod moduleMethod, CallContext callContext) {
      // A return of 0 accepts the call; pc records how many arguments were stored.
      switch (moduleMethod.selector) {
         case 18:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         case 19:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         case 20:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         case 21:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         default:
            return super.match0(moduleMethod, callContext);
      }
   }

   @Override
   public Object apply1(ModuleMethod moduleMethod, Object value1) throws Throwable {
      switch (moduleMethod.selector) {
         case 1:
            // A null argument fails inside getSimpleName, which calls getClass on it.
            return this.main.getSimpleName(value1);
         case 2: {
            Bundle bundle;
            try {
               // A null value passes this cast, since casting null never fails, and reaches
               // onCreate as a null Bundle.
               bundle = (Bundle)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "onCreate", 1, value1);
            }

            this.main.onCreate(bundle);
            return Values.empty;
         }
         case 3:
            this.main.androidLogForm(value1);
            return Values.empty;
         // Selector 5 also appears in apply2. With one argument, the default is Boolean.FALSE.
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, value1);
            }

            return this.main.lookupInFormEnvironment(symbol);
         }
         // isBoundInFormEnvironment calls isBound without a null check, so unlike the lookup in
         // case 5 it fails with a NullPointerException while the form environment is null.
         case 7: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
            }

            // The Java boolean is mapped onto the shared Boolean constants.
            return this.main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 12:
            // Only queues the action. $define forces the queued entries, oldest first, before any
            // component is created.
            this.main.addToFormDoAfterCreation(value1);
            return Values.empty;
         case 13:
            this.main.sendError(value1);
            return Values.empty;
         case 14:
            this.main.processException(value1);
            return Values.empty;
         default:
            return super.apply1(moduleMethod, value1);
      }
   }

   /**
    * Cases without an instanceof check accept any value, null included, and only copy it into
    * callContext.
    */
   @Override
   public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
      switch (moduleMethod.selector) {
         case 1:
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 2:
            if (!(value1 instanceof tasukete1)) {
               // A negative value rejects the call for a wrong argument type and depends on the
               // argument position: -786431 for the first, -786430 for the second, -786429 for the
               // third, -786428 for the fourth.
               return -786431;
            }

            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 3:
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 5:
            // instanceof is false for null, so this check rejects a null first argument, while the
            // Symbol cast in apply1 alone would accept it.
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 7:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 12:
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 13:
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         case 14:
            if (!(value1 instanceof tasukete1)) {
               return -786431;
            }

            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         default:
            return super.match1(moduleMethod, value1, callContext);
      }
   }

   @Override
   public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
      switch (moduleMethod.selector) {
         case 4: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, value1);
            }

            // Puts the value into the form environment under symbol. This is the same call $define
            // uses to bind the form and its components.
            this.main.addToFormEnvironment(symbol, value2);
            return Values.empty;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, value1);
            }

            // value2 comes back when the symbol is unbound or the form environment has not been
            // made yet.
            return this.main.lookupInFormEnvironment(symbol, value2);
         }
         case 8: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, value1);
            }

            this.main.addToGlobalVarEnvironment(symbol, value2);
            return Values.empty;
         }
         case 9:
            // Only records the pair; $define registers it for delegation later.
            this.main.addToEvents(value1, value2);
            return Values.empty;
         // Registration entries accept any values. Names are only cast to Symbol later, in
         // $define, which raises WrongType there.
         case 11:
            this.main.addToGlobalVars(value1, value2);
            return Values.empty;
         case 17:
            // Both names are turned into strings with toString and joined by
            // EventDispatcher.makeFullEventName before the lookup.
            return this.main.lookupHandler(value1, value2);
         default:
            return super.apply2(moduleMethod, value1, value2);
      }
   }

   /**
    * Only cases 4, 5 and 8, whose apply2 casts the first value to Symbol, check it here; the
    * second value is never checked.
    */
   @Override
   public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
      switch (moduleMethod.selector) {
         case 4:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         case 5:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         case 8:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         case 9:
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         case 11:
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         case 17:
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         default:
            return super.match2(moduleMethod, value1, value2, callContext);
      }
   }

   @Override
   public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
      switch (moduleMethod.selector) {
         // addToComponents takes its four values unchecked; $define checks the container and
         // component names when it casts them to Symbol.
         case 10:
            this.main.addToComponents(value1, value2, value3, value4);
            return Values.empty;
         // A null value passes every cast in this case; only a non-null value of the wrong class
         // raises WrongType.
         case 15: {
            Component componentObject;
            try {
               componentObject = (Component)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, value1);
            }

            String componentName;
            try {
               componentName = (String)value2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, value2);
            }

            String eventName;
            try {
               eventName = (String)value3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, value3);
            }

            Object[] args;
            try {
               // dispatchEvent turns this array into the handler's argument list with
               // LList.makeList.
               args = (Object[])value4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, value4);
            }

            // The boolean result is mapped onto the shared Boolean constants.
            return this.main.dispatchEvent(componentObject, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 16: {
            Component componentObject;
            try {
               componentObject = (Component)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, value1);
            }

            String eventName;
            try {
               eventName = (String)value2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, value2);
            }

            // Scheme truth: anything except Boolean.FALSE counts as true, null included.
            boolean notAlreadyHandled = value3 != Boolean.FALSE;

            Object[] args;
            try {
               args = (Object[])value4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, value4);
            }

            // dispatchGenericEvent returns void, so only Values.empty comes back. When no any$
            // handler is bound, it does nothing.
            this.main.dispatchGenericEvent(componentObject, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
         default:
            return super.apply4(moduleMethod, value1, value2, value3, value4);
      }
   }

   @Override
   public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
      switch (moduleMethod.selector) {
         // Stores all four values without checks, matching apply4, which passes them on uncast.
         case 10:
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
         // The checks run in argument order and stop at the first failure. Arguments checked
         // before it stay stored in callContext, but proc and pc stay unset, so the call is not
         // prepared.
         case 15:
            if (!(value1 instanceof tasukete1)) {
               return -786431;
            } else {
               callContext.value1 = value1;
               if (!(value2 instanceof Component)) {
                  return -786430;
               } else {
                  callContext.value2 = value2;
                  if (!(value3 instanceof String)) {
                     return -786429;
                  } else {
                     callContext.value3 = value3;
                     if (!(value4 instanceof String)) {
                        return -786428;
                     } else {
                        callContext.value4 = value4;
                        callContext.proc = moduleMethod;
                        callContext.pc = 4;
                        return 0;
                     }
                  }
               }
            }
         // Same cascade as case 15, except that the fourth value is stored unchecked.
         case 16:
            if (!(value1 instanceof tasukete1)) {
               return -786431;
            } else {
               callContext.value1 = value1;
               if (!(value2 instanceof Component)) {
                  return -786430;
               } else {
                  callContext.value2 = value2;
                  if (!(value3 instanceof String)) {
                     return -786429;
                  } else {
                     callContext.value3 = value3;
                     callContext.value4 = value4;
                     callContext.proc = moduleMethod;
                     callContext.pc = 4;
                     return 0;
                  }
               }
            }
         // Selectors 10, 15 and 16 are the only four-argument methods the tasukete1 constructor
         // makes.
         default:
            return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
      }
   }
}
