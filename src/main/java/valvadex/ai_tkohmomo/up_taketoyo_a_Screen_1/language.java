/*
 * Screen form of an App Inventor app on the Kawa Scheme runtime. It keeps name-to-value
 * environments for components and global variables, plus queues of events, component descriptors,
 * global variables and deferred thunks. Its constructor wires ModuleMethod objects to
 * language$frame by selector. $define then calls run, which resets state and either applies the
 * default screen properties at once or queues them. After that, $define registers events, forces
 * deferred thunks, creates components, evaluates globals, runs init thunks and initializes each
 * component. Component events later reach dispatchEvent and dispatchGenericEvent, which find
 * Scheme handlers by symbol in the form environment and send failures to processException or
 * PermissionDenied.
 */
package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.throw_name;

public class language extends Form implements Runnable {
   /**
    * Thunk that returns null, used in $define as the initializer of the *the-null-value* global.
    * It is static and reassigned by every constructor call, so the most recently constructed
    * instance's thunk is the one used.
    */
   static ModuleMethod nullValueThunk = null;
   /**
    * Thunk for setDefaultProperties. run wraps it in a Promise and queues it when the REPL flag is
    * false.
    */
   static ModuleMethod setPropertiesThunk = null;
   /**
    * Set to this form at the end of $define's first phase. run clears it to null beforehand, so it
    * stays null while run is executing.
    */
   public static language language;
   static final SimpleSymbol sym$LOOKUP_HANDLER;
   static final SimpleSymbol sym$dispatchGenericEvent;
   static final SimpleSymbol sym$dispatchEvent;
   static final SimpleSymbol sym$SEND_ERROR;
   static final SimpleSymbol sym$ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol sym$ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol sym$ADD_TO_COMPONENTS;
   static final SimpleSymbol sym$ADD_TO_EVENTS;
   static final SimpleSymbol sym$ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol sym$IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol sym$LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol sym$ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol sym$ANDROID_LOG_FORM;
   static final SimpleSymbol sym$GET_SIMPLE_NAME;
   static final SimpleSymbol sym$TITLE;
   static final SimpleSymbol sym$SIZING;
   static final SimpleSymbol sym$SHOW_LISTS_AS_JSON;
   static final SimpleSymbol sym$SCREEN_ORIENTATION;
   static final SimpleSymbol sym$TEXT_TYPE;
   static final SimpleSymbol sym$APP_NAME;
   static final SimpleSymbol sym$BOOLEAN_TYPE;
   static final SimpleSymbol sym$ACTION_BAR;
   static final SimpleSymbol sym$THE_NULL_VALUE;
   static final SimpleSymbol sym$GET_MESSAGE;
   static final SimpleSymbol sym$FORM_NAME;
   public Boolean $Stdebug$Mnform$St;
   /**
    * Every queue here is built by consing onto the front, so each holds its entries newest first.
    * $define reverses the component, global-variable and after-creation queues to get declaration
    * order back.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps component names and the form's own name to objects, and handler names to procedures.
    * Event dispatch looks handlers up here.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Separate environment for global variable values, filled in $define from
    * global-vars-to-create.
    */
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Procedure objects for the form's Scheme-callable methods. Each selector number passed to
    * these constructors must match a case label in language$frame.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;

   static {
      try {
         sym$LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         sym$dispatchGenericEvent = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         sym$dispatchEvent = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sym$SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         sym$ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         sym$ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         sym$ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         sym$ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         sym$ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         sym$IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         sym$LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         sym$ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         sym$ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         sym$GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         sym$TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         sym$SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         sym$SHOW_LISTS_AS_JSON = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         sym$SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         sym$TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         sym$APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         sym$BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         sym$ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         sym$THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         sym$GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         sym$FORM_NAME = (SimpleSymbol)(new SimpleSymbol("language")).readResolve();
      } catch (Throwable undeclared$) {
         throw rethrow(undeclared$);
      }
   }

   public language() {
      // Registers the module and creates the frame before any ModuleMethod, because every method
      // object needs the frame to dispatch its calls.
      ModuleInfo.register(this);
      language$frame frame = new language$frame();
      frame.main = this;
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym$GET_SIMPLE_NAME, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, sym$ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym$ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, sym$LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, sym$IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, sym$ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, sym$ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, sym$ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, sym$ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, sym$ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, sym$SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, sym$dispatchEvent, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, sym$dispatchGenericEvent, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, sym$LOOKUP_HANDLER, 8194);
      // Selectors 18 and 20 back the static thunks, so constructing a second instance replaces the
      // first one's thunks.
      ModuleMethod nullThunk = new ModuleMethod(frame, 18, null, 0);
      nullThunk.setProperty("source-location", "/tmp/runtime4148100659256472969.scm:634");
      nullValueThunk = nullThunk;
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      setPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
   }

   /**
    * Resets all per-screen state before $define fills it: fresh environments, empty queues and the
    * static instance cleared. For example, the form symbol language gives environments named
    * language and language-global-vars.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      SimpleSymbol formName = sym$FORM_NAME;
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
      // stringAppend yields an FString, which is converted back to a String for Environment.make.
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      language = null;
      this.form$Mnname$Mnsymbol = formName;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // Any value other than FALSE means the REPL flag is set. In that case the properties are
      // applied at once and the Title result is written to the caller's consumer. Otherwise they
      // are deferred as a Promise that $define forces before creating components.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(formName, sym$ACTION_BAR, Boolean.TRUE, sym$BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(formName, sym$APP_NAME, "a", sym$TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(formName, sym$SCREEN_ORIENTATION, "unspecified", sym$TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(formName, sym$SHOW_LISTS_AS_JSON, Boolean.TRUE, sym$BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(formName, sym$SIZING, "Responsive", sym$TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, sym$TITLE, "language", sym$TEXT_TYPE), $result);
      } else {
         this.addToFormDoAfterCreation(new Promise(setPropertiesThunk));
      }

      // The runtime is initialized only after the queues and environments exist.
      runtime.initRuntime();
   }

   /**
    * Performs the same six property assignments as the REPL branch of run and returns the result
    * of the Title assignment. A change to any default has to be made in both places.
    */
   static Object setDefaultProperties() throws Throwable {
      SimpleSymbol formName = sym$FORM_NAME;
      runtime.setAndCoerceProperty$Ex(formName, sym$ACTION_BAR, Boolean.TRUE, sym$BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, sym$APP_NAME, "a", sym$TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, sym$SCREEN_ORIENTATION, "unspecified", sym$TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, sym$SHOW_LISTS_AS_JSON, Boolean.TRUE, sym$BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, sym$SIZING, "Responsive", sym$TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(formName, sym$TITLE, "language", sym$TEXT_TYPE);
   }

   /**
    * Used by dispatchGenericEvent to build handler names. A null argument throws
    * NullPointerException.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   @Override
   public void onCreate(Bundle icicle) {
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(icicle);
   }

   /**
    * Empty body, so every message that callers format for logging is discarded, although the
    * formatting work is still done.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binds the symbol in the form environment. Adding a name that is already bound overwrites the
    * earlier value.
    */
   public void addToFormEnvironment(Symbol symbol, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(symbol, object);
   }

   /**
    * Returns defaultValue for unbound names, so a caller cannot tell an unbound name from one
    * bound to that same default.
    */
   public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
      Environment environment = this.form$Mnenvironment;
      // A null environment yields defaultValue without calling isBound.
      return environment != null && environment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
   }

   public Object lookupInFormEnvironment(Symbol symbol) {
      // The default Boolean.FALSE is the marker dispatchGenericEvent and lookupHandler use for "no
      // handler".
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   public boolean isBoundInFormEnvironment(Symbol symbol) {
      // Unlike lookupInFormEnvironment, this does no null check on the environment, so it depends
      // on run having already created it.
      return this.form$Mnenvironment.isBound(symbol);
   }

   public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(symbol, object);
   }

   /**
    * Queues a (componentName . eventName) pair. $define walks this queue without reversing it, so
    * events are registered newest first.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Descriptor layout is (container type name init-thunk), read in $define with car, cadr, caddr
    * and cadddr.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Each entry is (var thunk). The thunk is called in $define only after every component has been
    * created.
    */
   public void addToGlobalVars(Object var, Object val$Mnthunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object object) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(object, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error object is passed on as a null message.
    */
   public void sendError(Object object) {
      RetValManager.sendError(object != null ? object.toString() : null);
   }

   /**
    * Gets the exception's message by calling its getMessage method through Scheme named-part
    * lookup, then shows an alert with an End Application button. A YailRuntimeError supplies its
    * own error type in place of Runtime Error.
    */
   public void processException(Object ex) {
      try {
         Object ex$Mnmessage = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, sym$GET_MESSAGE));
         RuntimeErrorAlert.alert(this, ex$Mnmessage != null ? ex$Mnmessage.toString() : null, ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared$) {
         throw rethrow(undeclared$);
      }
   }

   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      try {
         boolean result = false;
         SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
         if (this.isBoundInFormEnvironment(componentSymbol)) {
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
               Object handler = this.lookupHandler(componentName, eventName);

               try {
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  result = true;
               } catch (StopBlocksExecution exception) {
                  if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                     result = true;
                  }
               } catch (PermissionException exception) {
                  exception.printStackTrace();
                  // Only a permission failure raised while the form itself handles
                  // PermissionNeeded becomes an error alert. Every other permission failure goes
                  // to PermissionDenied together with the permission that was needed.
                  if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                     this.processException(exception);
                  } else {
                     this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
                  }
               } catch (Throwable exception) {
                  this.androidLogForm(exception.getMessage());
                  exception.printStackTrace();
                  this.processException(exception);
               }
            }
         } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         }

         return result;
      } catch (Throwable undeclared$) {
         throw rethrow(undeclared$);
      }
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] nameParts = new Object[4];
      nameParts[0] = "any$";
      nameParts[1] = this.getSimpleName(component);
      nameParts[2] = "$";
      nameParts[3] = eventName;
      SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
      Object handler = this.lookupInFormEnvironment(handler$Mnsymbol);
      if (handler != Boolean.FALSE) {
         try {
            LList callArgs = lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0)));
            // A StopBlocksExecution thrown by the handler is caught and ignored without checking
            // its name, since this method returns no result.
            Scheme.apply.apply2(handler, callArgs);
         } catch (StopBlocksExecution exception) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }

   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Combines both names through EventDispatcher.makeFullEventName and passes null names on as
      // null. The lookup answers FALSE when no handler is bound.
      String symbolName = EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null);
      return this.lookupInFormEnvironment(misc.string$To$Symbol(symbolName));
   }

   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         language = this;
         // Binding the form under its own symbol before the component pass lets descriptors whose
         // container is the form's name resolve to this instance.
         this.addToFormEnvironment(sym$FORM_NAME, this);

         Pair eventPair;
         for (Object lst = this.events$Mnto$Mnregister; lst != LList.Empty; lst = eventPair.getCdr()) {
            try {
               eventPair = (Pair)lst;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, lst);
            }

            Object event$Mninfo = eventPair.getCar();
            Object componentName = lists.car.apply1(event$Mninfo);
            String componentNameString = componentName != null ? componentName.toString() : null;
            Object eventName = lists.cdr.apply1(event$Mninfo);
            String eventNameString = eventName != null ? eventName.toString() : null;
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
         }

         try {
            // Reversed once and reused by all three component passes, so each pass sees the
            // components in declaration order.
            LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
            // Added last, so after reversal *the-null-value* is the last global to be evaluated.
            this.addToGlobalVars(sym$THE_NULL_VALUE, nullValueThunk);

            Pair thunkPair;
            // Deferred thunks, such as the default-property Promise from run, are forced in
            // declaration order before any component exists.
            for (Object lst = lists.reverse(this.form$Mndo$Mnafter$Mncreation); lst != LList.Empty; lst = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)lst;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, lst);
               }

               misc.force(thunkPair.getCar());
            }

            // Create every component inside its container and bind it in the form environment.
            Pair componentPair;
            for (Object lst = component$Mndescriptors; lst != LList.Empty; lst = componentPair.getCdr()) {
               try {
                  componentPair = (Pair)lst;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, lst);
               }

               Object component$Mninfo = componentPair.getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               lists.cadddr.apply1(component$Mninfo);
               Object component$Mntype = lists.cadr.apply1(component$Mninfo);
               Object containerName = lists.car.apply1(component$Mninfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               Object component$Mncontainer = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make constructs the component type with the container object as its only
               // argument.
               Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
               // The object is stored both in the same-named field of this form and in the form
               // environment. The final pass reads it back from the field.
               SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)component$Mnname;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
               }

               this.addToFormEnvironment(componentSymbol, component$Mnobject);
            }

            Pair varPair;
            for (Object lst = lists.reverse(this.global$Mnvars$Mnto$Mncreate); lst != LList.Empty; lst = varPair.getCdr()) {
               try {
                  varPair = (Pair)lst;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, lst);
               }

               Object var$Mnval = varPair.getCar();
               Object var = lists.car.apply1(var$Mnval);
               Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               // Each value thunk is called here, in declaration order, after every component has
               // been created.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
            }

            Pair initPair;
            for (Object lst = component$Mndescriptors; lst != LList.Empty; lst = initPair.getCdr()) {
               try {
                  initPair = (Pair)lst;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, lst);
               }

               Object component$Mninfo = initPair.getCar();
               lists.caddr.apply1(component$Mninfo);
               Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
               // An init thunk of FALSE means the component has nothing to run.
               if (init$Mnthunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(init$Mnthunk);
               }
            }

            Pair callPair;
            for (Object lst = component$Mndescriptors; lst != LList.Empty; lst = callPair.getCdr()) {
               try {
                  callPair = (Pair)lst;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, lst);
               }

               Object component$Mninfo = callPair.getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               lists.cadddr.apply1(component$Mninfo);
               Object componentObject = SlotGet.field.apply2(this, component$Mnname);
               // callInitialize runs only once every component has been created and every init
               // thunk has run.
               this.callInitialize(componentObject);
            }
         } catch (YailRuntimeError exception) {
            // Only a YailRuntimeError is reported here; any other Throwable reaches the outer
            // catch and is rethrown.
            this.processException(exception);
         }
      } catch (Throwable undeclared$) {
         throw rethrow(undeclared$);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol, so the symbols a, b and c give abc.
    * Names are consed onto a list in reverse order, then reversed in place before string-append. A
    * non-Symbol argument raises a WrongType for symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      Object str = LList.Empty;
      Object syms = symbols;

      while (syms != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)syms;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, syms);
         }

         syms = pair.getCdr();
         Object sym = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)sym;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, sym);
         }

         str = Pair.make(misc.symbol$To$String(symbol), str);
      }

      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(str));

      CharSequence sequence;
      try {
         sequence = (CharSequence)appended;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, appended);
      }

      return misc.string$To$Symbol(sequence);
   }

   /**
    * Body of nullValueThunk, so *the-null-value* evaluates to Java null.
    */
   static Object nullValue() {
      return null;
   }

   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Throws any Throwable, checked or not, without wrapping it. The unchecked cast lets callers
    * write throw rethrow(e) with no throws clause, and no RuntimeException is ever returned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
