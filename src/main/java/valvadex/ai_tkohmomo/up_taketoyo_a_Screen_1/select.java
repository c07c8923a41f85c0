/*
 * Builds one App Inventor screen as a Form with a label, three buttons and two horizontal
 * arrangements; each button click opens another screen by name. run(CallContext) creates the form
 * and global-variable environments. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not Boolean.FALSE
 * it applies settings at once; otherwise it queues component descriptions, click registrations and
 * a settings Promise in LList fields. $define calls run, then drains those queues in order:
 * events, after-creation thunks, component creation, global variables, property setters,
 * Initialize. The runtime calls back through dispatchEvent and dispatchGenericEvent, which look
 * handlers up by symbol in the form environment.
 */
package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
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
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.throw_name;

/**
 * Scheme-callable methods are exposed as ModuleMethod fields, whose selectors select$frame maps
 * back to the Java methods below; the no-argument run() is the Runnable entry that drives
 * run(CallContext).
 */
public class select extends Form implements Runnable {

    /**
     * Left null by run and filled in by $define through SlotSet, which finds the field by the
     * component's name symbol, so this field name must equal the string in Lit41 exactly; the same
     * rule holds for every component field.
     */
    public Button ボタン1;

    public Button ボタン2;

    public Button ボタン3;
    /**
     * Named to match Lit58 so that $define can set it by symbol; the label is created first
     * because run queues it first.
     */
    public Label ラベル1;
    /**
     * Set by $define from the symbol in Lit32 and later read back through SlotGet when
     * callInitialize is run for it.
     */
    public HorizontalArrangement 水平配置1;
    public HorizontalArrangement 水平配置2;
    /**
     * Static handle to the running form: run clears it and $define sets it to this once run
     * returns, so it is null while the queues are being built.
     */
    public static select select;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each entry is a four-element list (container symbol, class name, component symbol, init
     * thunk) prepended by addToComponents, so the newest entry comes first until $define reverses
     * the list.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component symbol . event symbol) waiting for registration; $define consumes them
     * without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Thunks or Promises forced by $define before any component exists; on run's non-REPL path
     * this holds the replSetupThunk Promise.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, each created component and the click-handler procedures;
     * run creates it, and the methods that use it expect run to have happened first.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives the values of queued global variables in $define, keyed by their symbols.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Two-element lists (symbol, value thunk); $define reverses them and calls each thunk to get
     * the value.
     */
    public LList global$Mnvars$Mnto$Mncreate;


    /**
     * Produces null for the *the-null-value* global that $define queues after run.
     */
    static ModuleMethod nullValueThunk = null;


    /**
     * These static thunks are reassigned by every construction, but each body they reach is a
     * static method of select, so the frame they were built on does not change what they do.
     */
    static ModuleMethod replSetupThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1InitThunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1InitThunk = null;
    static ModuleMethod horizontal1ReplThunk = null;
    static ModuleMethod horizontal1InitThunk = null;
    static ModuleMethod button2ReplThunk = null;
    static ModuleMethod button2InitThunk = null;
    static ModuleMethod horizontal2ReplThunk = null;
    static ModuleMethod horizontal2InitThunk = null;
    static ModuleMethod button3ReplThunk = null;
    static ModuleMethod button3InitThunk = null;
    /**
     * Procedure objects bound to this form's frame; invoking one goes through select$frame to the
     * Java method with the matching selector.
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
    /**
     * run binds these in the form environment under the symbols in Lit34, Lit23 and Lit11, and
     * that binding is how dispatchEvent finds them.
     */
    public final ModuleMethod ボタン1$Click;
    public final ModuleMethod ボタン2$Click;
    public final ModuleMethod ボタン3$Click;
    /**
     * Literal symbols, strings, numbers and list constants used as property names, values, type
     * tags and procedure names; each is assigned once in the static initializer below.
     */
    static final SimpleSymbol Lit0;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit11;
    static final PairWithPosition Lit12;
    static final FString Lit13;
    static final IntNum Lit14;
    static final IntNum Lit15;
    static final SimpleSymbol Lit16;
    static final FString Lit17;
    static final SimpleSymbol Lit18;
    static final FString Lit19;
    static final SimpleSymbol Lit2;
    static final IntNum Lit20;
    static final SimpleSymbol Lit21;
    static final FString Lit22;
    static final SimpleSymbol Lit23;
    static final PairWithPosition Lit24;
    static final FString Lit25;
    static final IntNum Lit26;
    static final IntNum Lit27;
    static final SimpleSymbol Lit28;
    static final FString Lit29;
    static final SimpleSymbol Lit3;
    static final FString Lit30;
    static final IntNum Lit31;
    static final SimpleSymbol Lit32;
    static final FString Lit33;
    static final SimpleSymbol Lit34;
    static final PairWithPosition Lit35;
    static final FString Lit36;
    static final IntNum Lit37;
    static final SimpleSymbol Lit38;
    static final IntNum Lit39;
    static final SimpleSymbol Lit4;
    static final IntNum Lit40;
    static final SimpleSymbol Lit41;
    static final FString Lit42;
    static final FString Lit43;
    static final IntNum Lit44;
    static final SimpleSymbol Lit45;
    static final IntNum Lit46;
    static final SimpleSymbol Lit47;
    static final IntNum Lit48;
    static final SimpleSymbol Lit49;
    static final SimpleSymbol Lit5;
    static final SimpleSymbol Lit50;
    static final SimpleSymbol Lit51;
    static final IntNum Lit52;
    static final SimpleSymbol Lit53;
    static final SimpleSymbol Lit54;
    static final SimpleSymbol Lit55;
    static final IntNum Lit56;
    static final SimpleSymbol Lit57;
    static final SimpleSymbol Lit58;
    static final FString Lit59;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit60;
    static final SimpleSymbol Lit61;
    static final SimpleSymbol Lit62;
    static final SimpleSymbol Lit63;
    static final SimpleSymbol Lit64;
    static final SimpleSymbol Lit65;
    static final SimpleSymbol Lit66;
    static final SimpleSymbol Lit67;
    static final IntNum Lit68;
    static final SimpleSymbol Lit69;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit70;
    static final SimpleSymbol Lit71;
    static final SimpleSymbol Lit72;
    static final SimpleSymbol Lit73;
    static final SimpleSymbol Lit74;
    static final SimpleSymbol Lit75;
    static final SimpleSymbol Lit76;
    static final SimpleSymbol Lit77;
    static final SimpleSymbol Lit78;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit9;

    static {
        // Any failure while building a literal is rethrown unwrapped through rethrow$, so class
        // initialization fails with the original exception.
        try {
            // symbols are interned so that environment lookups by name find them
            Lit78 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit11 = (SimpleSymbol) new SimpleSymbol("ボタン3$Click").readResolve();
            // A one-element list holding the text symbol together with a recorded source position;
            // ボタン3$Click passes it to callYailPrimitive alongside its single screen-name argument.
            Lit12 = PairWithPosition.make(Lit78, LList.Empty, "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_appuser/up_taketoyo_a_Screen_1/select.yail", 467024);
            Lit13 = new FString("com.google.appinventor.components.runtime.Button");
            // Used as the Height value of ボタン3; the other two buttons take equal values from Lit26
            // and Lit37.
            Lit14 = IntNum.make(-1020);
            // Built from an int array rather than a single int, and used as ボタン3's
            // BackgroundColor.
            Lit15 = IntNum.make(new int[]{-65536, 0});
            Lit16 = (SimpleSymbol) new SimpleSymbol("ボタン3").readResolve();
            Lit17 = new FString("com.google.appinventor.components.runtime.Button");
            Lit18 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit19 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit2 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit20 = IntNum.make(-1010);
            Lit21 = (SimpleSymbol) new SimpleSymbol("水平配置2").readResolve();
            Lit22 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit23 = (SimpleSymbol) new SimpleSymbol("ボタン2$Click").readResolve();
            Lit24 = PairWithPosition.make(Lit78, LList.Empty, "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_appuser/up_taketoyo_a_Screen_1/select.yail", 360526);
            Lit25 = new FString("com.google.appinventor.components.runtime.Button");
            Lit26 = IntNum.make(-1020);
            Lit27 = IntNum.make(new int[]{-16711936, 0});
            Lit28 = (SimpleSymbol) new SimpleSymbol("ボタン2").readResolve();
            Lit29 = new FString("com.google.appinventor.components.runtime.Button");
            Lit3 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit30 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit31 = IntNum.make(-1010);
            Lit32 = (SimpleSymbol) new SimpleSymbol("水平配置1").readResolve();
            Lit33 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit34 = (SimpleSymbol) new SimpleSymbol("ボタン1$Click").readResolve();
            Lit35 = PairWithPosition.make(Lit78, LList.Empty, "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_appuser/up_taketoyo_a_Screen_1/select.yail", 254026);
            Lit36 = new FString("com.google.appinventor.components.runtime.Button");
            Lit37 = IntNum.make(-1020);
            Lit38 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            // Shared FontSize of all three buttons.
            Lit39 = IntNum.make(20);
            Lit4 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit40 = IntNum.make(new int[]{-256, 0});
            Lit41 = (SimpleSymbol) new SimpleSymbol("ボタン1").readResolve();
            Lit42 = new FString("com.google.appinventor.components.runtime.Button");
            Lit43 = new FString("com.google.appinventor.components.runtime.Label");
            // Width given to the label and to all three buttons.
            Lit44 = IntNum.make(-2);
            Lit45 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit46 = IntNum.make(new int[]{-1, 0});
            Lit47 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            Lit48 = IntNum.make(1);
            Lit49 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit50 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit51 = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            // The label's FontSize.
            Lit52 = IntNum.make(38);
            Lit53 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
            Lit55 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            Lit56 = IntNum.make(new int[]{-16776961, 0});
            Lit57 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit58 = (SimpleSymbol) new SimpleSymbol("ラベル1").readResolve();
            Lit59 = new FString("com.google.appinventor.components.runtime.Label");
            Lit6 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit60 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Lit61 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit62 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit63 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit64 = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            Lit65 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit66 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit67 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            Lit68 = IntNum.make(3);
            Lit69 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit70 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit71 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            Lit72 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit73 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit74 = (SimpleSymbol) new SimpleSymbol("select").readResolve();
            Lit75 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit76 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit77 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Joins the names of several symbols into one symbol. Each symbol's string is consed onto
     * names, which collects them in reverse, so the list is reversed in place before
     * string-append. Example: symbols a and bc give names ("bc" "a"), reversed to ("a" "bc"),
     * joined as "abc" and returned as the symbol abc. An element that is not a Symbol throws
     * ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object symbolList = LList.makeList(symbols, 0);
        Object names = LList.Empty;
        while (symbolList != LList.Empty) {
            Pair currentNode = (Pair) symbolList;
            Symbol currentSymbol = (Symbol) currentNode.getCar();
            symbolList = currentNode.getCdr();
            names = Pair.make(misc.symbol$To$String(currentSymbol), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Registers the module, then builds one frame and one ModuleMethod for each Scheme-visible
     * procedure. The selector given to each ModuleMethod is the case label select$frame switches
     * on, so any renumbering here needs the same change there.
     */
    public select() {
        ModuleInfo.register(this);
        // The frame must point at this form before any ModuleMethod built on it is called, since
        // each forwarded call goes through frame.mainForm.
        select$frame frame = new select$frame();
        frame.mainForm = this;
        SimpleSymbol simpleNameSymbol = select.Lit10;
        ModuleMethod simpleNameMethod = new ModuleMethod(frame, 1, simpleNameSymbol, 4097);
        this.get$Mnsimple$Mnname = simpleNameMethod;
        ModuleMethod onCreateMethod = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.onCreate = onCreateMethod;
        SimpleSymbol logSymbol = select.Lit77;
        ModuleMethod logMethod = new ModuleMethod(frame, 3, logSymbol, 4097);
        this.android$Mnlog$Mnform = logMethod;
        SimpleSymbol addToFormEnvironmentSymbol = select.Lit76;
        ModuleMethod addToFormEnvironmentMethod = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        this.add$Mnto$Mnform$Mnenvironment = addToFormEnvironmentMethod;
        SimpleSymbol lookupSymbol = select.Lit75;
        ModuleMethod lookupMethod = new ModuleMethod(frame, 5, lookupSymbol, 8193);
        this.lookup$Mnin$Mnform$Mnenvironment = lookupMethod;
        SimpleSymbol isBoundSymbol = select.Lit9;
        ModuleMethod isBoundMethod = new ModuleMethod(frame, 7, isBoundSymbol, 4097);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = isBoundMethod;
        SimpleSymbol addToGlobalVarEnvironmentSymbol = select.Lit8;
        ModuleMethod addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = addToGlobalVarEnvironmentMethod;
        SimpleSymbol addToEventsSymbol = select.Lit7;
        ModuleMethod addToEventsMethod = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mnevents = addToEventsMethod;
        SimpleSymbol addToComponentsSymbol = select.Lit6;
        ModuleMethod addToComponentsMethod = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mncomponents = addToComponentsMethod;
        SimpleSymbol addToGlobalVarsSymbol = select.Lit5;
        ModuleMethod addToGlobalVarsMethod = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnglobal$Mnvars = addToGlobalVarsMethod;
        SimpleSymbol doAfterCreationSymbol = select.Lit4;
        ModuleMethod doAfterCreationMethod = new ModuleMethod(frame, 12, doAfterCreationSymbol, 4097);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = doAfterCreationMethod;
        SimpleSymbol sendErrorSymbol = select.Lit3;
        ModuleMethod sendErrorMethod = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.send$Mnerror = sendErrorMethod;
        ModuleMethod processExceptionMethod = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.process$Mnexception = processExceptionMethod;
        SimpleSymbol dispatchEventSymbol = select.Lit2;
        ModuleMethod dispatchEventMethod = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchEvent = dispatchEventMethod;
        SimpleSymbol dispatchGenericEventSymbol = select.Lit1;
        ModuleMethod dispatchGenericEventMethod = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.dispatchGenericEvent = dispatchGenericEventMethod;
        SimpleSymbol lookupHandlerSymbol = select.Lit0;
        ModuleMethod lookupHandlerMethod = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        this.lookup$Mnhandler = lookupHandlerMethod;
        // Anonymous thunk with no name symbol; $define pairs it with *the-null-value* as a global.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime4148100659256472969.scm:634");
        nullValueThunk = nullValueMethod;
        ModuleMethod defineMethod = new ModuleMethod(frame, 19, "$define", 0);
        this.$define = defineMethod;
        ModuleMethod replSetupMethod = new ModuleMethod(frame, 20, null, 0);
        replSetupThunk = replSetupMethod;
        ModuleMethod label1ReplMethod = new ModuleMethod(frame, 21, null, 0);
        label1ReplThunk = label1ReplMethod;
        ModuleMethod label1InitMethod = new ModuleMethod(frame, 22, null, 0);
        label1InitThunk = label1InitMethod;
        ModuleMethod button1ReplMethod = new ModuleMethod(frame, 23, null, 0);
        button1ReplThunk = button1ReplMethod;
        ModuleMethod button1InitMethod = new ModuleMethod(frame, 24, null, 0);
        button1InitThunk = button1InitMethod;
        SimpleSymbol button1ClickSymbol = select.Lit34;
        ModuleMethod button1ClickMethod = new ModuleMethod(frame, 25, button1ClickSymbol, 0);
        this.ボタン1$Click = button1ClickMethod;
        ModuleMethod horizontal1ReplMethod = new ModuleMethod(frame, 26, null, 0);
        horizontal1ReplThunk = horizontal1ReplMethod;
        ModuleMethod horizontal1InitMethod = new ModuleMethod(frame, 27, null, 0);
        horizontal1InitThunk = horizontal1InitMethod;
        ModuleMethod button2ReplMethod = new ModuleMethod(frame, 28, null, 0);
        button2ReplThunk = button2ReplMethod;
        ModuleMethod button2InitMethod = new ModuleMethod(frame, 29, null, 0);
        button2InitThunk = button2InitMethod;
        SimpleSymbol button2ClickSymbol = select.Lit23;
        ModuleMethod button2ClickMethod = new ModuleMethod(frame, 30, button2ClickSymbol, 0);
        this.ボタン2$Click = button2ClickMethod;
        ModuleMethod horizontal2ReplMethod = new ModuleMethod(frame, 31, null, 0);
        horizontal2ReplThunk = horizontal2ReplMethod;
        ModuleMethod horizontal2InitMethod = new ModuleMethod(frame, 32, null, 0);
        horizontal2InitThunk = horizontal2InitMethod;
        ModuleMethod button3ReplMethod = new ModuleMethod(frame, 33, null, 0);
        button3ReplThunk = button3ReplMethod;
        ModuleMethod button3InitMethod = new ModuleMethod(frame, 34, null, 0);
        button3InitThunk = button3InitMethod;
        SimpleSymbol button3ClickSymbol = select.Lit11;
        ModuleMethod button3ClickMethod = new ModuleMethod(frame, 35, button3ClickSymbol, 0);
        this.ボタン3$Click = button3ClickMethod;
    }

    /**
     * Unbound symbols yield Boolean.FALSE, so callers test the result against Boolean.FALSE; a
     * symbol bound to Boolean.FALSE looks the same as an unbound one.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Class name without its package, e.g. a Button gives "Button"; dispatchGenericEvent builds
     * generic handler names from it.
     */
    public String getSimpleName(Object component) {
        // Javaのリフレクションを使用してクラス名を取得し、それに基づいてコンポーネントの簡単な名前を取得
        return component.getClass().getSimpleName();
    }

    /**
     * Builds the screen description. Environments and queues are reset first. Then each component
     * is either created at once through addComponentWithinRepl or queued for $define, depending on
     * the REPL flag, which is checked before every step. runtime.initRuntime runs last.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        Symbol $Stthis$Mnform$St = select.Lit74;
        // The environment names come from the form symbol's string: "select" for the form
        // environment and, through the stringAppend below, "select-global-vars" for global
        // variables.
        form$Mnenvironment = Environment.make(misc.symbol$To$String($Stthis$Mnform$St));
        CharSequence $Stglobal$Mnvar$Mnenvironment$St = strings.stringAppend(misc.symbol$To$String($Stthis$Mnform$St),
                "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make($Stglobal$Mnvar$Mnenvironment$St == null ? null :
                $Stglobal$Mnvar$Mnenvironment$St.toString());
        // Cleared here; $define assigns this only after run returns.
        select = null;
        form$Mnname$Mnsymbol = $Stthis$Mnform$St;
        // Resetting all four queues means entries from an earlier run are dropped rather than
        // created twice.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The form's name symbol stands for the form in the property setters below and serves as
        // the container of every queued component.
        Object obj = $Stthis$Mnform$St;
        // In REPL mode the nine form settings are applied now; otherwise the same nine settings,
        // written out in replSetupBody, are wrapped in a Promise and queued to run after creation,
        // so the two copies must be kept identical.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(obj, select.Lit71, Boolean.TRUE, select.Lit70);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit69, select.Lit68, select.Lit67);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit66, "a", select.Lit78);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit65, "unspecified", select.Lit78);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit64, Boolean.TRUE, select.Lit70);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit63, Boolean.TRUE, select.Lit70);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit62, "Responsive", select.Lit78);
            runtime.setAndCoerceProperty$Ex(obj, select.Lit61, "select", select.Lit78);
            // Only the last setter's result is written to the consumer; when run is reached
            // through run(), that consumer is a VoidConsumer, so the result is dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(obj, select.Lit60, Boolean.FALSE, select.Lit70), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(select.replSetupThunk));
        }
        // Each component field is nulled before its entry is queued, so it stays null until
        // $define creates the object.
        this.ラベル1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(obj, select.Lit59,
                    select.Lit58, select.label1ReplThunk), consumer);
        } else {
            // Queued with the form symbol as container; $define looks that container up in the
            // form environment, where the form is bound before creation starts.
            addToComponents(obj, select.Lit43, select.Lit58, select.label1InitThunk);
        }
        this.ボタン1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(obj, select.Lit42,
                    select.Lit41, select.button1ReplThunk), consumer);
        } else {
            addToComponents(obj, select.Lit36, select.Lit41, select.button1InitThunk);
        }
        // The click procedure is bound under the symbol ボタン1$Click; dispatchEvent reaches it
        // through lookupHandler, which builds its symbol with EventDispatcher.makeFullEventName
        // from the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(select.Lit34, this.ボタン1$Click);
        } else {
            addToFormEnvironment(select.Lit34, this.ボタン1$Click);
        }
        // In REPL mode delegation is registered now against runtime.$Stthis$Mnform$St; otherwise
        // the (ボタン1 . Click) pair is queued, and $define registers it against this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ボタン1", "Click");
        } else {
            addToEvents(select.Lit41, select.Lit18);
        }
        // Queue order is label, ボタン1, 水平配置1, ボタン2, 水平配置2, ボタン3; $define creates them in that
        // order, all with the form as container.
        this.水平配置1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(obj, select.Lit33,
                    select.Lit32, select.horizontal1ReplThunk), consumer);
        } else {
            addToComponents(obj, select.Lit30, select.Lit32,
                    select.horizontal1InitThunk);
        }
        this.ボタン2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(obj, select.Lit29,
                    select.Lit28, select.button2ReplThunk), consumer);
        } else {
            addToComponents(obj, select.Lit25, select.Lit28, select.button2InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(select.Lit23, this.ボタン2$Click);
        } else {
            addToFormEnvironment(select.Lit23, this.ボタン2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ボタン2", "Click");
        } else {
            addToEvents(select.Lit28, select.Lit18);
        }
        this.水平配置2 = null;

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(obj, select.Lit22,
                    select.Lit21, select.horizontal2ReplThunk), consumer);
        } else {
            addToComponents(obj, select.Lit19, select.Lit21,
                    select.horizontal2InitThunk);
        }
        this.ボタン3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(obj, select.Lit17,
                    select.Lit16, select.button3ReplThunk), consumer);
        } else {
            addToComponents(obj, select.Lit13, select.Lit16, select.button3InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(select.Lit11, this.ボタン3$Click);
        } else {
            addToFormEnvironment(select.Lit11, this.ボタン3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ボタン3", "Click");
        } else {
            addToEvents(select.Lit16, select.Lit18);
        }
        // Called once per run, after all queuing.
        runtime.initRuntime();
    }

    /**
     * Same nine form settings as the REPL branch of run, forced by $define through the queued
     * Promise. Each value travels with a type tag symbol: Lit70 for booleans, Lit67 for numbers
     * and Lit78 for text.
     */
    static Object replSetupBody() throws Throwable {
        Symbol $Stthis$Mnform$St = select.Lit74;
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit71, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit69, select.Lit68, select.Lit67);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit66, "a", select.Lit78);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit65, "unspecified", select.Lit78);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit64, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit63, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit62, "Responsive", select.Lit78);
        runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit61, "select", select.Lit78);
        return runtime.setAndCoerceProperty$Ex($Stthis$Mnform$St, select.Lit60, Boolean.FALSE, select.Lit70);
    }

    /**
     * Property setters for the label when it is added within the REPL; label1InitBody must hold
     * the same calls, since $define runs that copy on the other path.
     */
    static Object label1ReplBody() throws Throwable {
        Symbol componentName = select.Lit58;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit56, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit54, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit52, select.Lit67);
        // FontTypeface is given as the text "3", not a number, so it carries the Lit78 tag.
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit51, "3", select.Lit78);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "武豊町アプリ\n「🔎みつけよう」", select.Lit78);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit49, select.Lit48, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit47, select.Lit46, select.Lit67);
        // The value of the last setter is what the thunk returns.
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    /**
     * Init-path twin of label1ReplBody, run by the property-setter loop in $define after every
     * component exists.
     */
    static Object label1InitBody() throws Throwable {
        Symbol componentName = select.Lit58;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit56, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit54, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit52, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit51, "3", select.Lit78);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "武豊町アプリ\n「🔎みつけよう」", select.Lit78);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit49, select.Lit48, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit47, select.Lit46, select.Lit67);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    /**
     * Setters for ボタン1. The three buttons share FontBold, FontSize Lit39 and Width Lit44; they
     * differ in BackgroundColor and Text, and each takes Height from its own literal.
     * button1InitBody repeats these calls for the non-REPL path.
     */
    static Object button1ReplBody() throws Throwable {
        Symbol componentName = select.Lit41;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit40, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit39, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit38, select.Lit37, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "🗾安全地帯・救助要請を見つける", select.Lit78);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    static Object button1InitBody() throws Throwable {
        Symbol componentName = select.Lit41;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit40, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit39, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit38, select.Lit37, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "🗾安全地帯・救助要請を見つける", select.Lit78);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    /**
     * Each arrangement sets only its Height: 水平配置1 from Lit31 here and in horizontal1InitBody,
     * 水平配置2 from Lit20.
     */
    static Object horizontal1ReplBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(select.Lit32, select.Lit38, select.Lit31, select.Lit67);
    }

    static Object horizontal1InitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(select.Lit32, select.Lit38, select.Lit31, select.Lit67);
    }

    /**
     * Setters for ボタン2, kept identical to button2InitBody.
     */
    static Object button2ReplBody() throws Throwable {
        Symbol componentName = select.Lit28;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit27, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit39, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit38, select.Lit26, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "⛺️安全（地図にマーク）", select.Lit78);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    static Object button2InitBody() throws Throwable {
        Symbol componentName = select.Lit28;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit27, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit39, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit38, select.Lit26, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "⛺️安全（地図にマーク）", select.Lit78);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    static Object horizontal2ReplBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(select.Lit21, select.Lit38, select.Lit20, select.Lit67);
    }

    static Object horizontal2InitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(select.Lit21, select.Lit38, select.Lit20, select.Lit67);
    }

    /**
     * Setters for ボタン3, kept identical to button3InitBody.
     */
    static Object button3ReplBody() throws Throwable {
        Symbol componentName = select.Lit16;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit15, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit39, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit38, select.Lit14, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "🆘助けて!(救助要請)", select.Lit78);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    static Object button3InitBody() throws Throwable {
        Symbol componentName = select.Lit16;
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit57, select.Lit15, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit55, Boolean.TRUE, select.Lit70);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit53, select.Lit39, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit38, select.Lit14, select.Lit67);
        runtime.setAndCoerceProperty$Ex(componentName, select.Lit50, "🆘助けて!(救助要請)", select.Lit78);
        return runtime.setAndCoerceProperty$Ex(componentName, select.Lit45, select.Lit44, select.Lit67);
    }

    /**
     * Each click handler first calls runtime.setThisForm, then opens the screen named by its one
     * text argument through callYailPrimitive, with Lit35 as the matching one-entry list. The
     * returned value goes back to dispatchEvent, which ignores it.
     */
    public Object ボタン1$Click() throws Throwable {
        // Open the "map" screen
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("map"), select.Lit35, "open another screen");
    }

    /**
     * Same steps as ボタン1$Click, with "annzenn" as the screen name and Lit24 as the list.
     */
    public Object ボタン2$Click() throws Throwable {
        runtime.setThisForm();

        // Open the "annzenn" screen
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("annzenn"), select.Lit24, "open another screen");
    }

    /**
     * Same steps as ボタン1$Click, with "tasukete1" as the screen name and Lit12 as the list.
     */
    public Object ボタン3$Click() throws Throwable {
        // Open another screen named "tasukete1"
        runtime.setThisForm();

        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                LList.list1("tasukete1"), select.Lit12, "open another screen");
    }

    /**
     * Value thunk for *the-null-value*; $define calls it through applyToArgs, which binds that
     * global to null.
     */
    static Object nullValueThunkBody() {
        return null;
    }

    /**
     * Classic mode is switched on before super.onCreate, so it is already in effect while Form
     * sets itself up.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Accepts the message and does nothing with it.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Requires run to have created form$Mnenvironment; before that, the put throws
     * NullPointerException.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Unlike isBoundInFormEnvironment, this tolerates a missing environment and returns
     * defaultValue before run. Likewise, looking up Lit58 before $define binds the label returns
     * the default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        return environment != null && environment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Has no null check, so calling it before run throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment but for global variables, and it also needs run to have created
     * the environment first.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * cons prepends, so after run queues ボタン1, ボタン2 and ボタン3 the list reads ((ボタン3 . Click) (ボタン2
     * . Click) (ボタン1 . Click)), and $define registers them in that order. Duplicate pairs are
     * kept.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends one description; $define reverses the list so that creation follows queuing order.
     * An init thunk of Boolean.FALSE is allowed and means no property setters are run.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Prepended like the other queues; $define reverses the list before evaluating each thunk.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepended; $define reverses the list, so thunks are forced in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is forwarded as null, and anything else as its toString.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage on ex through Kawa's named-part lookup, so ex needs
     * such a method. The alert receives the YailRuntimeError's error type when ex is one, else
     * "Runtime Error", with "End Application" as its last argument. Any failure here is rethrown
     * unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit73));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Entry point for events registered for delegation. It returns true only when a handler ran to
     * completion, or when StopBlocksExecution was thrown and throwName returned something other
     * than Boolean.FALSE.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        try {
            // The registered name is turned into a symbol and checked against the form environment
            // before any handler is looked up.
            SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
            boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredObject);
            boolean handled = false;
            if (boundInFormEnvironment) {
                // Reference comparison: the event must come from the very object bound under the
                // name; otherwise nothing runs and false is returned.
                if (lookupInFormEnvironment(registeredObject) == componentObject) {
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        // The Object[] becomes a Scheme list, so the handler receives the event
                        // arguments as ordinary parameters; for a Click with no arguments, the
                        // list is empty.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        // handled becomes true only if throwName's result is not Boolean.FALSE;
                        // otherwise the event counts as not handled.
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // A PermissionNeeded event raised by the form itself goes to the error
                        // alert; any other permission failure goes to PermissionDenied with the
                        // permission the exception names.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Any other failure is logged, printed and shown through processException,
                        // and handled stays false.
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                // With no binding for the name, the delegation is removed and false is returned,
                // so the runtime stops sending this event here.
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Runs a generic handler, bound once for every component of a class, when one exists. It
     * returns nothing and reports failures the same way dispatchEvent does.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // The handler symbol is "any$" + simple class name + "$" + event name; for a Button's
        // Click event that is any$Button$Click.
        Object[] handlerNameParts = new Object[4];
        handlerNameParts[0] = "any$";
        handlerNameParts[1] = getSimpleName(componentObject);
        handlerNameParts[2] = "$";
        handlerNameParts[3] = eventName;
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // lookupInFormEnvironment returns Boolean.FALSE when the symbol is unbound, so without a
        // generic handler nothing happens.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
                // the blocks were stopped on purpose
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Null component or event names are passed on as null rather than as the string "null".
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Full setup, and the order matters. Scheme becomes the default language, run fills the
     * queues, and the form binds itself under its name. Then events are registered, after-creation
     * thunks run, components are created, globals evaluated, property setters run, and Initialize
     * called. A failure in run is logged and reported, but setup continues with whatever was
     * queued.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Only Exception is caught here; an Error from this call reaches the outer catch
                // and is rethrown.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            select = this;
            // Must precede component creation: every queued component names this symbol as its
            // container, and the creation-time lookup would otherwise return Boolean.FALSE.
            addToFormEnvironment(Lit74, this);
            Pair eventNode;
            // Walks the queue as stored, newest first, and registers each pair against this form
            // with both names converted to strings.
            for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = eventNode.getCdr()) {
                try {
                    eventNode = (Pair) eventList;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, eventList);
                }
                Object eventInfo = eventNode.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String eventNameString = null;
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                if (eventName != null) {
                    eventNameString = eventName.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
            }
            try {
                // Reversed once into creation order and reused by the three loops below, so all
                // three visit components in the same sequence.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run, so once the list is reversed below it is the last global to be
                // evaluated.
                addToGlobalVars(Lit72, nullValueThunk);
                Pair thunkNode;
                // Forced in queuing order and before any component exists, so the form settings
                // from replSetupThunk are applied first.
                for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty;
                        thunkList = thunkNode.getCdr()) {
                    try {
                        thunkNode = (Pair) thunkList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunkList);
                    }
                    misc.force(thunkNode.getCar());
                }
                // create every component and bind it to its field and name
                Pair componentNode;
                for (Object componentList = components; componentList != LList.Empty;
                        componentList = componentNode.getCdr()) {
                    try {
                        componentNode = (Pair) componentList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentList);
                    }
                    Object componentInfo = componentNode.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by componentType with the container
                    // as its one constructor argument, e.g. a Label built with the form as its
                    // container.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field whose name is the component symbol, which
                    // is why the field names must match the symbols.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component under its name is what the identity check in
                    // dispatchEvent and later container lookups rely on.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varNode;
                for (Object varList = lists.reverse(global$Mnvars$Mnto$Mncreate); varList != LList.Empty;
                        varList = varNode.getCdr()) {
                    try {
                        varNode = (Pair) varList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varList);
                    }
                    Object varValue = varNode.getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each global gets the value returned by calling its thunk with no arguments.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                // run the property setters of every component
                Pair initNode;
                for (Object initList = components; initList != LList.Empty; initList = initNode.getCdr()) {
                    try {
                        initNode = (Pair) initList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initList);
                    }
                    Object componentInfo = initNode.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A Boolean.FALSE init thunk means there are no setters to run for that
                    // component.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializeNode;
                for (Object initializeList = components; initializeList != LList.Empty;
                        initializeList = initializeNode.getCdr()) {
                    try {
                        initializeNode = (Pair) initializeList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initializeList);
                    }
                    Object componentInfo = initializeNode.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads the field back by name and hands the component to callInitialize,
                    // after every component has its properties.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                // Only YailRuntimeError is shown through processException; other failures in this
                // block go to the outer catch.
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Swaps the thread's CallContext consumer for a VoidConsumer, so values written by
     * run(CallContext) are dropped, then passes the saved consumer and any failure to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T checks nothing at run time because T is erased, so the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
