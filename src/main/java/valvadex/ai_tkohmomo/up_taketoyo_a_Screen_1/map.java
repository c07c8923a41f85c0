/*
 * Builds an App Inventor screen on the Kawa runtime. The screen shows a map, a marker for the
 * device's own position, two further markers that the screen's start value can move, a grid of
 * check boxes, legend labels and a button that opens another screen. Building happens in two
 * phases. run() declares global variables, components, deferred property setters and event
 * bindings, either applying them at once under the REPL or queueing them in list fields. $define()
 * then drains those queues in a fixed order: form properties, component objects, globals,
 * per-component property thunks, then Initialize calls. Events come back through dispatchEvent,
 * which finds handler procedures by name in the form environment that both phases fill. Both the
 * Initialize and LocationChanged handlers recentre the map and move the jibun marker to the
 * location sensor's latitude and longitude.
 */
package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.Map;
import com.google.appinventor.components.runtime.Marker;
import com.google.appinventor.components.runtime.TableArrangement;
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
import gnu.kawa.functions.AddOp;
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * The class is a Form and also the Runnable whose run() executes the module body. The constructor
 * only creates procedure objects, so no component exists until run() has recorded the declarations
 * and $define() has processed them.
 */
public class map extends Form implements Runnable {
    /**
     * Static procedure handles for the anonymous thunks, assigned in the constructor and passed by
     * run() as global initial-value thunks, Promise bodies and component init thunks. Because they
     * are static, constructing a second instance replaces the handles that the first instance
     * created.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn27 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn29 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn30 = null;
    static ModuleMethod lambda$Fn31 = null;
    static ModuleMethod lambda$Fn32 = null;
    static ModuleMethod lambda$Fn33 = null;
    static ModuleMethod lambda$Fn34 = null;
    static ModuleMethod lambda$Fn35 = null;
    static ModuleMethod lambda$Fn36 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Static pointer to the current screen instance. run(ctx) resets it to null and $define() sets
     * it to this only after run() has returned, so code running inside run() sees null here.
     */
    public static map map = null;
    /**
     * Interned constants built once in the static initializer and shared by every instance.
     * SimpleSymbols name components, properties, globals and handlers. FStrings hold component
     * class names. IntNum and DFloNum hold property values. Each PairWithPosition is a list of
     * argument type names passed with a runtime call so that its arguments are coerced.
     */
    static final SimpleSymbol Lit151;
    static final SimpleSymbol Lit150;
    static final SimpleSymbol Lit149;
    static final SimpleSymbol Lit148;
    static final SimpleSymbol Lit147;
    static final SimpleSymbol Lit146;
    static final SimpleSymbol Lit145;
    static final SimpleSymbol Lit144;
    static final SimpleSymbol Lit143;
    static final SimpleSymbol Lit142;
    static final SimpleSymbol Lit141;
    static final SimpleSymbol Lit140;
    static final SimpleSymbol Lit139;
    static final SimpleSymbol Lit138;
    static final SimpleSymbol Lit137;
    static final SimpleSymbol Lit136;
    static final SimpleSymbol Lit135;
    static final SimpleSymbol Lit58;
    static final PairWithPosition Lit134;
    static final PairWithPosition Lit133;
    static final FString Lit132;
    static final IntNum Lit131;
    static final SimpleSymbol Lit130;
    static final FString Lit129;
    static final SimpleSymbol Lit128;
    static final SimpleSymbol Lit127;
    static final SimpleSymbol Lit11;
    static final PairWithPosition Lit126;
    static final FString Lit125;
    static final IntNum Lit124;
    static final IntNum Lit123;
    static final SimpleSymbol Lit122;
    static final FString Lit121;
    static final FString Lit120;
    static final DFloNum Lit119;
    static final DFloNum Lit118;
    static final FString Lit117;
    static final FString Lit116;
    static final DFloNum Lit115;
    static final DFloNum Lit114;
    static final IntNum Lit113;
    static final SimpleSymbol Lit112;
    static final SimpleSymbol Lit111;
    static final FString Lit110;
    static final FString Lit109;
    static final IntNum Lit108;
    static final DFloNum Lit107;
    static final DFloNum Lit106;
    static final SimpleSymbol Lit105;
    static final IntNum Lit104;
    static final FString Lit103;
    static final FString Lit102;
    static final IntNum Lit101;
    static final SimpleSymbol Lit100;
    static final SimpleSymbol Lit99;
    static final SimpleSymbol Lit98;
    static final SimpleSymbol Lit97;
    static final FString Lit96;
    static final FString Lit95;
    static final SimpleSymbol Lit94;
    static final FString Lit93;
    static final FString Lit92;
    static final IntNum Lit91;
    static final SimpleSymbol Lit90;
    static final FString Lit89;
    static final FString Lit88;
    static final SimpleSymbol Lit87;
    static final FString Lit86;
    static final FString Lit85;
    static final SimpleSymbol Lit84;
    static final FString Lit83;
    static final FString Lit82;
    static final IntNum Lit81;
    static final SimpleSymbol Lit80;
    static final SimpleSymbol Lit79;
    static final FString Lit78;
    static final FString Lit77;
    static final SimpleSymbol Lit76;
    static final FString Lit75;
    static final FString Lit74;
    static final SimpleSymbol Lit73;
    static final FString Lit72;
    static final FString Lit71;
    static final SimpleSymbol Lit70;
    static final FString Lit69;
    static final FString Lit68;
    static final SimpleSymbol Lit67;
    static final FString Lit66;
    static final FString Lit65;
    static final SimpleSymbol Lit64;
    static final SimpleSymbol Lit63;
    static final SimpleSymbol Lit62;
    static final SimpleSymbol Lit61;
    static final FString Lit60;
    static final FString Lit59;
    static final IntNum Lit57;
    static final SimpleSymbol Lit56;
    static final SimpleSymbol Lit55;
    static final SimpleSymbol Lit54;
    static final FString Lit53;
    static final SimpleSymbol Lit52;
    static final SimpleSymbol Lit51;
    static final PairWithPosition Lit50;
    static final SimpleSymbol Lit49;
    static final PairWithPosition Lit48;
    static final PairWithPosition Lit47;
    static final PairWithPosition Lit46;
    static final SimpleSymbol Lit45;
    static final PairWithPosition Lit44;
    static final PairWithPosition Lit43;
    static final PairWithPosition Lit42;
    static final PairWithPosition Lit41;
    static final PairWithPosition Lit40;
    static final PairWithPosition Lit39;
    static final PairWithPosition Lit38;
    static final PairWithPosition Lit37;
    static final PairWithPosition Lit36;
    static final PairWithPosition Lit35;
    static final PairWithPosition Lit34;
    static final PairWithPosition Lit33;
    static final PairWithPosition Lit32;
    static final IntNum Lit31;
    static final PairWithPosition Lit30;
    static final IntNum Lit29;
    static final PairWithPosition Lit28;
    static final PairWithPosition Lit27;
    static final PairWithPosition Lit26;
    static final PairWithPosition Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final PairWithPosition Lit22;
    static final SimpleSymbol Lit21;
    static final SimpleSymbol Lit20;
    static final SimpleSymbol Lit19;
    static final SimpleSymbol Lit18;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit16;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final SimpleSymbol Lit13;
    static final SimpleSymbol Lit12;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final IntNum Lit5;
    static final SimpleSymbol Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    /**
     * Set to FALSE near the start of run(ctx).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define() creates each component and writes it here by
     * reflection under the field whose name equals the component's symbol, so a field name and its
     * symbol in run() must match exactly.
     */
    public Marker anzen;
    /**
     * Queue lists filled by run() outside the REPL and drained by $define(). Each add method
     * conses onto the front, so the newest entry comes first until $define() reverses the list;
     * events-to-register is never reversed.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Created fresh by run(ctx). form-environment maps symbols to the form itself, every component
     * object and the handler procedures; global-var-environment receives the evaluated global
     * variable thunks in $define(). The lookup and add methods below require run(ctx) to have
     * created these first.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Marker jibun;
    public Label sql;
    public Marker tasukete;
    public Label test;
    public CheckBox チェックボックス1;
    public CheckBox チェックボックス2;
    public CheckBox チェックボックス3;
    public CheckBox チェックボックス4;
    public TableArrangement テーブル配置1;
    public Button ボタン1;
    public Label ラベル1;
    public Label ラベル2;
    public LocationSensor 位置センサー1;
    public Map 地図1;
    public HorizontalArrangement 水平配置1;
    public HorizontalArrangement 水平配置2;
    /**
     * Procedure wrappers around this instance's methods, created in the constructor. The ones for
     * map$Initialize, ボタン1$Click and 位置センサー1$LocationChanged are also bound in the form
     * environment, which is where dispatchEvent finds them.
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
    public final ModuleMethod map$Initialize;
    public final ModuleMethod ボタン1$Click;
    public final ModuleMethod 位置センサー1$LocationChanged;

    static {
        // Any failure while building the constants is thrown on unchanged through rethrow$, so
        // class initialisation fails instead of leaving some constants null.
        try {
            // readResolve hands back the interned symbol for each name, so equal names share one
            // object when used as environment keys.
            Lit151 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit150 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit149 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit148 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit147 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit146 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit145 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit144 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit143 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit142 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit141 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit140 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit139 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit138 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit137 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit136 = (SimpleSymbol) new SimpleSymbol("LocationChanged").readResolve();
            Lit135 = (SimpleSymbol) new SimpleSymbol("位置センサー1$LocationChanged").readResolve();
            Lit58 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Type list (number number) for the SetLocation call in 位置センサー1$LocationChanged. The
            // last argument of each PairWithPosition.make records a source position for error
            // reports and does not affect coercion.
            Lit134 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    827722),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    827714);
            // Type list (number number number) for PanTo in the LocationChanged handler, matching
            // its latitude, longitude and zoom arguments.
            Lit133 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    827571),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    827564),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    827556);
            Lit132 = new FString("com.google.appinventor.components.runtime.LocationSensor");
            // TimeInterval value for 位置センサー1, applied by the sensor thunks lambda36 and lambda37.
            Lit131 = IntNum.make(1000);
            Lit130 = (SimpleSymbol) new SimpleSymbol("TimeInterval").readResolve();
            Lit129 = new FString("com.google.appinventor.components.runtime.LocationSensor");
            Lit128 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit127 = (SimpleSymbol) new SimpleSymbol("ボタン1$Click").readResolve();
            Lit11 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Type list (text) used when the screen name "select" is passed to open-another-screen
            // in ボタン1$Click.
            Lit126 = PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    790605);
            Lit125 = new FString("com.google.appinventor.components.runtime.Button");
            Lit124 = IntNum.make(-1100);
            Lit123 = IntNum.make(-1010);
            Lit122 = (SimpleSymbol) new SimpleSymbol("ボタン1").readResolve();
            Lit121 = new FString("com.google.appinventor.components.runtime.Button");
            Lit120 = new FString("com.google.appinventor.components.runtime.Marker");
            Lit119 = DFloNum.make(-71.09359145164491);
            Lit118 = DFloNum.make(42.358345717217354);
            Lit117 = new FString("com.google.appinventor.components.runtime.Marker");
            Lit116 = new FString("com.google.appinventor.components.runtime.Marker");
            Lit115 = DFloNum.make(-71.0935163497925);
            Lit114 = DFloNum.make(42.3588213968384);
            // Built from a two-word int array rather than a single int. It is used as the
            // FillColor of the anzen marker.
            Lit113 = IntNum.make(new int[]{-16711936, 0});
            Lit112 = (SimpleSymbol) new SimpleSymbol("FillColor").readResolve();
            Lit111 = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
            Lit110 = new FString("com.google.appinventor.components.runtime.Marker");
            Lit109 = new FString("com.google.appinventor.components.runtime.Marker");
            Lit108 = IntNum.make(-1003);
            Lit107 = DFloNum.make(-71.09366655349733);
            Lit106 = DFloNum.make(42.35829022102702);
            Lit105 = (SimpleSymbol) new SimpleSymbol("ImageAsset").readResolve();
            Lit104 = IntNum.make(-1004);
            Lit103 = new FString("com.google.appinventor.components.runtime.Marker");
            Lit102 = new FString("com.google.appinventor.components.runtime.Map");
            // Starting ZoomLevel of 地図1. Both handlers read ZoomLevel back and pass it to PanTo,
            // so the map keeps whatever zoom is current while it recentres.
            Lit101 = IntNum.make(17);
            Lit100 = (SimpleSymbol) new SimpleSymbol("ShowZoom").readResolve();
            Lit99 = (SimpleSymbol) new SimpleSymbol("ShowUser").readResolve();
            Lit98 = (SimpleSymbol) new SimpleSymbol("ShowCompass").readResolve();
            Lit97 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit96 = new FString("com.google.appinventor.components.runtime.Map");
            Lit95 = new FString("com.google.appinventor.components.runtime.Label");
            Lit94 = (SimpleSymbol) new SimpleSymbol("ラベル2").readResolve();
            Lit93 = new FString("com.google.appinventor.components.runtime.Label");
            Lit92 = new FString("com.google.appinventor.components.runtime.Label");
            Lit91 = IntNum.make(new int[]{-65536, 0});
            Lit90 = (SimpleSymbol) new SimpleSymbol("ラベル1").readResolve();
            Lit89 = new FString("com.google.appinventor.components.runtime.Label");
            Lit88 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit87 = (SimpleSymbol) new SimpleSymbol("水平配置2").readResolve();
            Lit86 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit85 = new FString("com.google.appinventor.components.runtime.Label");
            Lit84 = (SimpleSymbol) new SimpleSymbol("sql").readResolve();
            Lit83 = new FString("com.google.appinventor.components.runtime.Label");
            Lit82 = new FString("com.google.appinventor.components.runtime.Label");
            Lit81 = IntNum.make(new int[]{-16711936, 0});
            Lit80 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit79 = (SimpleSymbol) new SimpleSymbol("test").readResolve();
            Lit78 = new FString("com.google.appinventor.components.runtime.Label");
            Lit77 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit76 = (SimpleSymbol) new SimpleSymbol("水平配置1").readResolve();
            Lit75 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit74 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit73 = (SimpleSymbol) new SimpleSymbol("チェックボックス4").readResolve();
            Lit72 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit71 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit70 = (SimpleSymbol) new SimpleSymbol("チェックボックス3").readResolve();
            Lit69 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit68 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit67 = (SimpleSymbol) new SimpleSymbol("チェックボックス2").readResolve();
            Lit66 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit65 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit64 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit63 = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            Lit62 = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            Lit61 = (SimpleSymbol) new SimpleSymbol("チェックボックス1").readResolve();
            Lit60 = new FString("com.google.appinventor.components.runtime.CheckBox");
            Lit59 = new FString("com.google.appinventor.components.runtime.TableArrangement");
            Lit57 = IntNum.make(-2);
            Lit56 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit55 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("テーブル配置1").readResolve();
            Lit53 = new FString("com.google.appinventor.components.runtime.TableArrangement");
            Lit52 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit51 = (SimpleSymbol) new SimpleSymbol("map$Initialize").readResolve();
            // Type list for the SetLocation call that moves tasukete in map$Initialize. The parsed
            // latitude and longitude are substrings, and this list asks for both to be coerced to
            // numbers.
            Lit50 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96657),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96649);
            Lit49 = (SimpleSymbol) new SimpleSymbol("tasukete").readResolve();
            // Type list (any any) for the outer equality of the "t" test, so a Boolean can be
            // compared with TRUE without coercion.
            Lit48 = PairWithPosition.make(Lit151,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96529),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96524);
            Lit47 = PairWithPosition.make(Lit151,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96509),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96504);
            // Type list (number number) for moving anzen to the parsed coordinates, playing the
            // same role as Lit50 does for tasukete.
            Lit46 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96361),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96353);
            Lit45 = (SimpleSymbol) new SimpleSymbol("anzen").readResolve();
            Lit44 = PairWithPosition.make(Lit151,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96236),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96231);
            Lit43 = PairWithPosition.make(Lit151,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96216),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96211);
            // (text number number) types for the longitude segment call: the start value, then a
            // start index and a length.
            Lit42 = PairWithPosition.make(Lit11,
                    PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96059),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96052),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96046);
            Lit41 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96031),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96023);
            Lit40 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96008),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    96000);
            // (text text) types for starts-at, which takes the start value and the ":" delimiter.
            Lit39 = PairWithPosition.make(Lit11,
                    PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95977),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95971);
            Lit38 = PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95831);
            Lit37 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95701),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95693);
            Lit36 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95675),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95667);
            Lit35 = PairWithPosition.make(Lit11,
                    PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95644),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95638);
            Lit34 = PairWithPosition.make(Lit11,
                    PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95363),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95356),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95350);
            Lit33 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95335),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95327);
            Lit32 = PairWithPosition.make(Lit11,
                    PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95304),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95298);
            // The 1-based index where the latitude part begins, just after the one-character type
            // prefix. It is also subtracted from the colon position to get the latitude's length.
            Lit31 = IntNum.make(2);
            // (text number number) types for the latitude segment call.
            Lit30 = PairWithPosition.make(Lit11,
                    PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95064),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95057),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    95051);
            // Used as both start and length when taking the type character, as the +1 that steps
            // past the colon, and as a grid index for the check boxes.
            Lit29 = IntNum.make(1);
            // Type list (any any) for the equality wrapped around the length test in
            // map$Initialize.
            Lit28 = PairWithPosition.make(Lit151,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94837),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94832);
            Lit27 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94817),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94809);
            // Type list (text) for string-length applied to the start value in the guard of
            // map$Initialize.
            Lit26 = PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94790);
            Lit25 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94538),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94530);
            Lit24 = (SimpleSymbol) new SimpleSymbol("SetLocation").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("jibun").readResolve();
            // Type list for PanTo in map$Initialize, coercing latitude, longitude and zoom to
            // numbers.
            Lit22 = PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58,
                    PairWithPosition.make(Lit58, LList.Empty,
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94387),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94380),
                    "/tmp/1726294846872_7675456070178831360-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_taketoyo_a_Screen_1/map.yail",
                    94372);
            Lit21 = (SimpleSymbol) new SimpleSymbol("ZoomLevel").readResolve();
            Lit20 = (SimpleSymbol) new SimpleSymbol("Longitude").readResolve();
            Lit19 = (SimpleSymbol) new SimpleSymbol("Latitude").readResolve();
            Lit18 = (SimpleSymbol) new SimpleSymbol("位置センサー1").readResolve();
            Lit17 = (SimpleSymbol) new SimpleSymbol("PanTo").readResolve();
            Lit16 = (SimpleSymbol) new SimpleSymbol("地図1").readResolve();
            Lit15 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit14 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit13 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit12 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("g$sql").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("g$kei").readResolve();
            // Zero. It is the initial value of g$ido and g$kei, the lower bound in the start-value
            // length test, the offset subtracted from the colon position, and the first column and
            // row index in the check-box grid.
            Lit5 = IntNum.make(0);
            Lit4 = (SimpleSymbol) new SimpleSymbol("g$ido").readResolve();
            Lit3 = (SimpleSymbol) new SimpleSymbol("g$type").readResolve();
            // Name of the extra global that $define() queues after everything run() declared.
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("map").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the empty string, the same initial value that run() gives g$type under the REPL.
     */
    static String lambda3() {
        return "";
    }

    /**
     * Returns zero, the initial value that run() gives g$ido and g$kei under the REPL; lambda5 has
     * the same body.
     */
    static IntNum lambda4() {
        return Lit5;
    }

    static IntNum lambda5() {
        return Lit5;
    }

    /**
     * Evaluates to the screen's start value, the same expression run() uses for g$sql under the
     * REPL.
     */
    static Object lambda6() throws Throwable {
        return runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value");
    }

    /**
     * Applies the same six form properties, in the same order, that run() sets directly under the
     * REPL, ending with the Title "現在地" whose result is returned.
     */
    static Object lambda7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "a", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "unspecified", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit13, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "Responsive", Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "現在地", Lit11);
    }

    /**
     * Runs as the form's Initialize handler. It recentres the map and jibun on the sensor's
     * latitude and longitude, then parses the start value to place one of the two extra markers.
     * Every primitive call carries a type list and a display name, so a coercion failure reports
     * which operation failed. When nothing is parsed or neither prefix matches, it returns
     * Values.empty.
     */
    public Object map$Initialize() throws Throwable {
        // Makes this instance the runtime's current form before any component is looked up by
        // symbol.
        runtime.setThisForm();
        Object latitude = runtime.getProperty$1(Lit18, Lit19);
        // The third PanTo argument is the map's own current ZoomLevel, so the view moves without
        // changing zoom.
        runtime.callComponentMethod(Lit16, Lit17, LList.list3(latitude, runtime.getProperty$1(Lit18, Lit20), runtime.getProperty$1(Lit16, Lit21)), Lit22);
        // jibun is moved after the pan, to the same sensor coordinates, which are read again
        // rather than reused from the local.
        runtime.callComponentMethod(Lit23, Lit24, LList.list2(runtime.getProperty$1(Lit18, Lit19), runtime.getProperty$1(Lit18, Lit20)), Lit25);
        Object componentMethod;
        // The start value has the form "<type><latitude>:<longitude>".
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Boolean.TRUE, runtime.callYailPrimitive(Scheme.numLss, LList.list2(Lit5, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), Lit26, "length")), Lit27, "<")), Lit28, "=") != Boolean.FALSE) {
            SimpleSymbol sqlSymbol = Lit7;
            // The start value is copied into g$sql, and the three segment steps below read it back
            // from that global.
            runtime.addGlobalVarToCurrentFormEnvironment(sqlSymbol, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
            SimpleSymbol typeSymbol = Lit3;
            // segment(text, 1, 1) keeps just the first character, because indices here are
            // 1-based. For "a35.6:139.7" this gives "a".
            runtime.addGlobalVarToCurrentFormEnvironment(typeSymbol, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Lit29, Lit29), Lit30, "segment"));
            SimpleSymbol idoSymbol = Lit4;
            // The latitude starts at index 2 and its length is the colon position minus 2. For
            // "a35.6:139.7", starts-at returns 6, so segment(text, 2, 4) gives "35.6".
            runtime.addGlobalVarToCurrentFormEnvironment(idoSymbol, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Lit31, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), ":"), Lit32, "starts at"), Lit31), Lit33, "-")), Lit34, "segment"));
            SimpleSymbol keiSymbol = Lit6;
            // The longitude begins one past the colon and runs to the end. For the same
            // 11-character example the start is (6 - 0) + 1 = 7 and the length is 11 - (6 - 0) =
            // 5, giving "139.7". Subtracting 0 leaves the colon position as it is.
            runtime.addGlobalVarToCurrentFormEnvironment(keiSymbol, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), ":"), Lit35, "starts at"), Lit5), Lit36, "-"), Lit29), Lit37, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit38, "length"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sqlSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), ":"), Lit39, "starts at"), Lit5), Lit40, "-")), Lit41, "-")), Lit42, "segment"));
            // The equality result (g$type = "a") is itself compared with TRUE. When it holds,
            // anzen is moved to the parsed latitude and longitude, which Lit46 asks the runtime to
            // coerce to numbers.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "a"), Lit43, "="), Boolean.TRUE), Lit44, "=") != Boolean.FALSE) {
                runtime.callComponentMethod(Lit45, Lit24, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(idoSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(keiSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit46);
            }
            // This "t" test is evaluated separately from the "a" test. Since g$type is a single
            // character, at most one of them matches, and any other prefix moves neither marker.
            componentMethod = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "t"), Lit47, "="), Boolean.TRUE), Lit48, "=") != Boolean.FALSE
                    ? runtime.callComponentMethod(Lit49, Lit24, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(idoSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(keiSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit50)
                    : Values.empty;
        } else {
            componentMethod = Values.empty;
        }
        return componentMethod;
    }

    /**
     * Hides テーブル配置1 and sets its Width to Lit57; lambda9 has exactly the same body. Because the
     * table starts hidden, its four check boxes are not shown either.
     */
    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit54, Lit55, Boolean.FALSE, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit54, Lit56, Lit57, Lit58);
    }

    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit54, Lit55, Boolean.FALSE, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit54, Lit56, Lit57, Lit58);
    }

    /**
     * The check-box thunks form a two-by-two grid inside テーブル配置1: チェックボックス1 at column 0, row 0,
     * チェックボックス2 at column 1, row 0, チェックボックス3 at column 0, row 1 and チェックボックス4 at column 1, row 1.
     * Each pair of lambdas shares one body.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit61, Lit62, Lit5, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit61, Lit63, Lit5, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit61, Lit64, "すべて", Lit11);
    }

    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit61, Lit62, Lit5, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit61, Lit63, Lit5, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit61, Lit64, "すべて", Lit11);
    }

    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit67, Lit62, Lit29, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit67, Lit63, Lit5, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit67, Lit64, "安全のみ", Lit11);
    }

    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit67, Lit62, Lit29, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit67, Lit63, Lit5, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit67, Lit64, "安全のみ", Lit11);
    }

    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit70, Lit62, Lit5, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit70, Lit63, Lit29, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit70, Lit64, "助けてのみ", Lit11);
    }

    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit70, Lit62, Lit5, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit70, Lit63, Lit29, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit70, Lit64, "助けてのみ", Lit11);
    }

    static Object lambda16() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit73, Lit62, Lit29, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit63, Lit29, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit73, Lit64, "家族、友達", Lit11);
    }

    static Object lambda17() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit73, Lit62, Lit29, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit63, Lit29, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit73, Lit64, "家族、友達", Lit11);
    }

    /**
     * Gives the test label its background colour value Lit81 and its text; lambda19 repeats this.
     * Together with the sql label in the same row, it forms a legend line.
     */
    static Object lambda18() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit79, Lit80, Lit81, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit79, Lit64, "緑", Lit11);
    }

    static Object lambda19() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit79, Lit80, Lit81, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit79, Lit64, "緑", Lit11);
    }

    /**
     * Sets the text of the sql label, which sits next to test inside 水平配置1; lambda21 is identical.
     */
    static Object lambda20() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit84, Lit64, "のマークは安全地帯", Lit11);
    }

    static Object lambda21() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit84, Lit64, "のマークは安全地帯", Lit11);
    }

    /**
     * Gives ラベル1 its background colour value Lit91 and its text, forming the second legend row
     * with ラベル2 inside 水平配置2.
     */
    static Object lambda22() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit90, Lit80, Lit91, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit90, Lit64, "赤", Lit11);
    }

    static Object lambda23() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit90, Lit80, Lit91, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit90, Lit64, "赤", Lit11);
    }

    /**
     * Sets the text of ラベル2, the second half of the legend row in 水平配置2; lambda25 is identical.
     */
    static Object lambda24() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit94, Lit64, "のマークは救助要請", Lit11);
    }

    static Object lambda25() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit94, Lit64, "のマークは救助要請", Lit11);
    }

    /**
     * Sizes 地図1 with Lit57 for both Height and Width and turns on its compass, user and zoom
     * displays. ZoomLevel 17 is set last, and both handlers later read that value back when they
     * pan.
     */
    static Object lambda26() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit16, Lit97, Lit57, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit98, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit99, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit100, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit56, Lit57, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit16, Lit21, Lit101, Lit58);
    }

    static Object lambda27() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit16, Lit97, Lit57, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit98, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit99, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit100, Boolean.TRUE, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit16, Lit56, Lit57, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit16, Lit21, Lit101, Lit58);
    }

    /**
     * Gives the jibun marker an image asset, a size and a starting latitude and longitude.
     * map$Initialize then moves it to the sensor's position, so these coordinates show only until
     * that move.
     */
    static Object lambda28() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit23, Lit97, Lit104, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit105, "walk_right.png", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit19, Lit106, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit20, Lit107, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit15, "【 自 分 】", Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit56, Lit108, Lit58);
    }

    static Object lambda29() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit23, Lit97, Lit104, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit105, "walk_right.png", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit19, Lit106, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit20, Lit107, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit15, "【 自 分 】", Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit56, Lit108, Lit58);
    }

    /**
     * Sets the anzen marker's Description, FillColor, starting coordinates and Title. A start
     * value beginning with "a" later moves it in map$Initialize.
     */
    static Object lambda30() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit45, Lit111, "安全", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit45, Lit112, Lit113, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit45, Lit19, Lit114, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit45, Lit20, Lit115, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit45, Lit15, "安全", Lit11);
    }

    static Object lambda31() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit45, Lit111, "安全", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit45, Lit112, Lit113, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit45, Lit19, Lit114, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit45, Lit20, Lit115, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit45, Lit15, "安全", Lit11);
    }

    /**
     * Sets the tasukete marker's Description, starting coordinates and Title. Unlike anzen, it
     * sets no FillColor. A start value beginning with "t" later moves it.
     */
    static Object lambda32() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit49, Lit111, "助けて", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit49, Lit19, Lit118, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit49, Lit20, Lit119, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit49, Lit15, "助けて", Lit11);
    }

    static Object lambda33() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit49, Lit111, "助けて", Lit11);
        runtime.setAndCoerceProperty$Ex(Lit49, Lit19, Lit118, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit49, Lit20, Lit119, Lit58);
        return runtime.setAndCoerceProperty$Ex(Lit49, Lit15, "助けて", Lit11);
    }

    /**
     * Sets ボタン1's Height, Text and Width; lambda35 is identical.
     */
    static Object lambda34() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit122, Lit97, Lit123, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit122, Lit64, "戻る", Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit122, Lit56, Lit124, Lit58);
    }

    static Object lambda35() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit122, Lit97, Lit123, Lit58);
        runtime.setAndCoerceProperty$Ex(Lit122, Lit64, "戻る", Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit122, Lit56, Lit124, Lit58);
    }

    /**
     * Handles ボタン1 Click by asking the runtime to open the screen named "select", with Lit126
     * coercing that name to text.
     */
    public Object ボタン1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("select"), Lit126, "open another screen");
    }

    /**
     * Sets the location sensor's TimeInterval to 1000; lambda37 is identical.
     */
    static Object lambda36() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit18, Lit130, Lit131, Lit58);
    }

    static Object lambda37() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit18, Lit130, Lit131, Lit58);
    }

    /**
     * Handles 位置センサー1 LocationChanged. The four arguments arrive from dispatchEvent in event order
     * and are each passed to sanitizeComponentData. The new position used below is read from the
     * sensor's Latitude and Longitude properties.
     */
    public Object 位置センサー1$LocationChanged(Object latitude, Object longitude, Object altitude, Object speed) throws Throwable {
        runtime.sanitizeComponentData(latitude);
        runtime.sanitizeComponentData(longitude);
        runtime.sanitizeComponentData(altitude);
        runtime.sanitizeComponentData(speed);
        runtime.setThisForm();
        Object sensorLatitude = runtime.getProperty$1(Lit18, Lit19);
        // PanTo again takes the map's current ZoomLevel as its third argument, so each location
        // update recentres the map without changing zoom. Lit133 coerces all three values to
        // numbers.
        runtime.callComponentMethod(Lit16, Lit17, LList.list3(sensorLatitude, runtime.getProperty$1(Lit18, Lit20), runtime.getProperty$1(Lit16, Lit21)), Lit133);
        // Moving jibun is the last step, and its result becomes the handler's return value.
        return runtime.callComponentMethod(Lit23, Lit24, LList.list2(runtime.getProperty$1(Lit18, Lit19), runtime.getProperty$1(Lit18, Lit20)), Lit134);
    }

    /**
     * Returns the runtime class's short name, for example "Marker" for a Marker component.
     * dispatchGenericEvent builds any$ handler names from it, and a null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate so that it is already in effect while the base
     * Form's onCreate runs.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Has an empty body, so the messages built by callers are discarded; callers still pay for
     * formatting them.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds or rebinds a symbol in the form environment. A name added twice keeps only the later
     * value, which is why each component and handler name must be unique.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the default whenever the environment has not been created yet or the name is
     * unbound, so callers can probe safely before run(ctx) has built the environment.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = this.form$Mnenvironment;
        return (environment != null && environment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Uses FALSE as the default. dispatchEvent and dispatchGenericEvent compare with this value to
     * detect a missing binding.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check form-environment for null, so it throws
     * NullPointerException if called before run(ctx) has created it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Writes into the separate global-var-environment. $define() calls it once per queued global,
     * in declaration order.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Records a (component . event) pair. $define() walks this list without reversing it, so
     * registrations happen newest first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Each entry is the list (container, type, name, init thunk): the first argument is the
     * parent's symbol, such as the form name or テーブル配置1, and the fourth is a thunk or FALSE.
     * $define() reads the entries in exactly that order.
     */
    public void addToComponents(Object component, Object type, Object componentName, Object nestingPair) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(component, type, componentName, nestingPair), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (name thunk) pair; the thunk is applied in $define() to produce the global's value.
     */
    public void addToGlobalVars(Object name, Object value) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a thunk or Promise that $define() forces after reversing the list, before any
     * component is created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is forwarded as null rather than as the text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert whose title is the YailRuntimeError's error type, or "Runtime
     * Error" for any other exception, with an "End Application" button.
     */
    public void processException(Object ex) {
        try {
            // getMessage is called through Kawa's named-part lookup rather than a cast, so any
            // object that has that method works here. A null message is passed on as null.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            SimpleSymbol component$Mnsymbol = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            // An unbound name happens when a registered component was never created in this form.
            // Unregistering stops future delegation, and the method returns false.
            if (!isBoundInFormEnvironment(component$Mnsymbol)) {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
                return handled;
            }
            // Reference equality: the handler runs only when the object that raised the event is
            // the same instance stored under that name by $define().
            if (lookupInFormEnvironment(component$Mnsymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The Java argument array becomes a list applied positionally; for
                    // LocationChanged this fills latitude, longitude, altitude and speed in that
                    // order.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                    // A block-level stop counts as handled only when throwName on it yields
                    // something other than FALSE.
                    if (throw_name.throwName.apply1(e) != Boolean.FALSE) {
                        handled = true;
                    }
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A PermissionNeeded event raised by the form itself goes to processException.
                    // Any other permission failure is passed to PermissionDenied together with the
                    // permission that was needed.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable exception) {
                    // Any other failure is logged and reported through processException, and
                    // handled stays false.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
            return handled;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handler$Mnname = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(componentObject), "$", eventName}));
        Object handler = lookupInFormEnvironment(handler$Mnname);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, the notAlreadyHandled flag as a Boolean, and
                // then the event's own arguments. A StopBlocksExecution thrown from it is caught
                // and ignored.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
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
     * Builds the full event name with EventDispatcher.makeFullEventName and looks it up in the
     * form environment. That name must equal a name run() bound a handler under, such as
     * ボタン1$Click; otherwise the result is FALSE. Null component or event names are passed through
     * as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is logged and reported but does not stop the rest of
                // $define(), which then works with whatever run() queued before failing.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            map = this;
            // Top-level components name the form symbol as their container, so this binding must
            // exist before the creation loop looks containers up.
            addToFormEnvironment(Lit0, this);
            Object events = this.events$Mnto$Mnregister;
            // Registers delegation for each queued pair. The list is walked unreversed, so it runs
            // LocationChanged, then Click, then Initialize.
            while (events != LList.Empty) {
                Object event$Mninfo = ((Pair) events).getCar();
                Object component$Mnname = lists.car.apply1(event$Mninfo);
                Object event$Mnname = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, component$Mnname == null ? null : component$Mnname.toString(), event$Mnname == null ? null : event$Mnname.toString());
                events = ((Pair) events).getCdr();
            }
            try {
                // Reversing restores declaration order, which places every container ahead of its
                // children. For example, テーブル配置1 comes before チェックボックス1.
                Object components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after the reversal of components but before globals are reversed. Because
                // it sits at the front of the unreversed list, it ends up last and is evaluated
                // after g$type, g$ido, g$kei and g$sql.
                addToGlobalVars(Lit2, lambda$Fn1);
                Object entries = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (entries != LList.Empty) {
                    // Forcing the queued Promises applies the form's own properties before any
                    // child component is constructed.
                    misc.force(((Pair) entries).getCar());
                    entries = ((Pair) entries).getCdr();
                }
                entries = components;
                while (entries != LList.Empty) {
                    Object component$Mninfo = ((Pair) entries).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Symbol symbol = (Symbol) lists.car.apply1(component$Mninfo);
                    // The container is found by looking up the parent's symbol. The parent was
                    // added to the environment one or more iterations earlier, because of
                    // declaration order.
                    Object component$Mncontainer = lookupInFormEnvironment(symbol);
                    // The component is constructed from its class-name string, with its container
                    // as the constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Storing the object by reflection requires a field named exactly like the
                    // component, and a mismatch fails here.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    // Binding the object under its name lets later children find it as their
                    // container and lets dispatchEvent match it by identity.
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                    entries = ((Pair) entries).getCdr();
                }
                entries = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (entries != LList.Empty) {
                    Object var$Mnval = ((Pair) entries).getCar();
                    Object name = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    // Each global's thunk is applied in declaration order. g$sql therefore holds
                    // the start value before map$Initialize later overwrites it with the same
                    // value.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(val$Mnthunk));
                    entries = ((Pair) entries).getCdr();
                }
                entries = components;
                while (entries != LList.Empty) {
                    Object component$Mninfo = ((Pair) entries).getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Components queued with FALSE, such as 水平配置1 and 水平配置2, keep their default
                    // properties.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                    entries = ((Pair) entries).getCdr();
                }
                entries = components;
                while (entries != LList.Empty) {
                    Object component$Mninfo = ((Pair) entries).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    // Initialize is called only after every component has received its properties,
                    // so the form's Initialize handler reads the map's ZoomLevel 17 and the
                    // sensor's configured state.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                    entries = ((Pair) entries).getCdr();
                }
            } catch (YailRuntimeError e6) {
                processException(e6);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns each symbol argument into a string, joins the strings and interns the result; for
     * example, any$ and Marker become any$Marker. A joined value that is not a CharSequence is
     * reported as a WrongType error on string->symbol.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList args = LList.makeList(argsArray, 0);
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, Scheme.applyToArgs.apply3(Scheme.map, misc.symbol$Mn$Grstring, args));
        CharSequence charSequence;
        try {
            charSequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(charSequence);
    }

    /**
     * Returns Java null.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Registers the module, then wraps each method and anonymous thunk in a ModuleMethod bound to
     * one map$frame with an integer selector. The frame links back to this instance through $main,
     * so these procedures act on this form.
     */
    public map() {
        ModuleInfo.register(this);
        map$frame $frame = new map$frame();
        $frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod($frame, 1, Lit137, 4097);
        this.onCreate = new ModuleMethod($frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 3, Lit138, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 4, Lit139, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, Lit140, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 7, Lit141, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 8, Lit142, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 9, Lit143, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 10, Lit144, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 11, Lit145, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 12, Lit146, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 13, Lit147, 4097);
        this.process$Mnexception = new ModuleMethod($frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 15, Lit148, 16388);
        this.dispatchGenericEvent = new ModuleMethod($frame, 16, Lit149, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 17, Lit150, 8194);
        // This unnamed procedure becomes lambda$Fn1, the thunk that $define() queues for
        // *the-null-value*. It carries a source-location property.
        ModuleMethod method = new ModuleMethod($frame, 18, null, 0);
        method.setProperty("source-location", "/tmp/runtime4148100659256472969.scm:634");
        lambda$Fn1 = method;
        this.$define = new ModuleMethod($frame, 19, "$define", 0);
        lambda$Fn2 = new ModuleMethod($frame, 20, null, 0);
        lambda$Fn3 = new ModuleMethod($frame, 21, null, 0);
        lambda$Fn4 = new ModuleMethod($frame, 22, null, 0);
        lambda$Fn5 = new ModuleMethod($frame, 23, null, 0);
        lambda$Fn6 = new ModuleMethod($frame, 24, null, 0);
        this.map$Initialize = new ModuleMethod($frame, 25, Lit51, 0);
        lambda$Fn7 = new ModuleMethod($frame, 26, null, 0);
        lambda$Fn8 = new ModuleMethod($frame, 27, null, 0);
        lambda$Fn9 = new ModuleMethod($frame, 28, null, 0);
        lambda$Fn10 = new ModuleMethod($frame, 29, null, 0);
        lambda$Fn11 = new ModuleMethod($frame, 30, null, 0);
        lambda$Fn12 = new ModuleMethod($frame, 31, null, 0);
        lambda$Fn13 = new ModuleMethod($frame, 32, null, 0);
        lambda$Fn14 = new ModuleMethod($frame, 33, null, 0);
        lambda$Fn15 = new ModuleMethod($frame, 34, null, 0);
        lambda$Fn16 = new ModuleMethod($frame, 35, null, 0);
        lambda$Fn17 = new ModuleMethod($frame, 36, null, 0);
        lambda$Fn18 = new ModuleMethod($frame, 37, null, 0);
        lambda$Fn19 = new ModuleMethod($frame, 38, null, 0);
        lambda$Fn20 = new ModuleMethod($frame, 39, null, 0);
        lambda$Fn21 = new ModuleMethod($frame, 40, null, 0);
        lambda$Fn22 = new ModuleMethod($frame, 41, null, 0);
        lambda$Fn23 = new ModuleMethod($frame, 42, null, 0);
        lambda$Fn24 = new ModuleMethod($frame, 43, null, 0);
        lambda$Fn25 = new ModuleMethod($frame, 44, null, 0);
        lambda$Fn26 = new ModuleMethod($frame, 45, null, 0);
        lambda$Fn27 = new ModuleMethod($frame, 46, null, 0);
        lambda$Fn28 = new ModuleMethod($frame, 47, null, 0);
        lambda$Fn29 = new ModuleMethod($frame, 48, null, 0);
        lambda$Fn30 = new ModuleMethod($frame, 49, null, 0);
        lambda$Fn31 = new ModuleMethod($frame, 50, null, 0);
        lambda$Fn32 = new ModuleMethod($frame, 51, null, 0);
        lambda$Fn33 = new ModuleMethod($frame, 52, null, 0);
        lambda$Fn34 = new ModuleMethod($frame, 53, null, 0);
        this.ボタン1$Click = new ModuleMethod($frame, 54, Lit127, 0);
        lambda$Fn35 = new ModuleMethod($frame, 55, null, 0);
        lambda$Fn36 = new ModuleMethod($frame, 56, null, 0);
        // The LocationChanged handler takes four arguments, so its wrapper is built with the same
        // arity code as the other four-argument procedures, dispatchEvent and
        // dispatchGenericEvent.
        this.位置センサー1$LocationChanged = new ModuleMethod($frame, 57, Lit135, 16388);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer consumer = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run($ctx);
            e = null;
        } catch (Throwable e1) {
            e = e1;
        }
        ModuleBody.runCleanup($ctx, e, consumer);
    }

    /**
     * Resets the queues and environments and then declares everything in order. Each declaration
     * either applies directly under the REPL, writing its result to $result, or is queued for
     * $define(). It ends with runtime.initRuntime().
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = Lit0;
        // The form environment is named "map" and the globals environment "map-global-vars", taken
        // from the form symbol.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        map = null;
        this.form$Mnname$Mnsymbol = formName;
        // Clearing the four queues means a second run() starts from empty lists and does not
        // duplicate earlier entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // The same test repeats for every declaration: under the REPL the runtime's current form
        // is changed at once, and otherwise a thunk is queued for $define().
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, ""), $result);
        } else {
            addToGlobalVars(Lit3, lambda$Fn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, Lit5), $result);
        } else {
            addToGlobalVars(Lit4, lambda$Fn3);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit6, Lit5), $result);
        } else {
            addToGlobalVars(Lit6, lambda$Fn4);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Under the REPL g$sql gets the start value immediately; otherwise lambda$Fn5 computes
            // it when $define() evaluates the globals.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit7, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), $result);
        } else {
            addToGlobalVars(Lit7, lambda$Fn5);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, Lit8, Boolean.TRUE, Lit9);
            runtime.setAndCoerceProperty$Ex(formName, Lit10, "a", Lit11);
            runtime.setAndCoerceProperty$Ex(formName, Lit12, "unspecified", Lit11);
            runtime.setAndCoerceProperty$Ex(formName, Lit13, Boolean.TRUE, Lit9);
            runtime.setAndCoerceProperty$Ex(formName, Lit14, "Responsive", Lit11);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, Lit15, "現在地", Lit11), $result);
        } else {
            // The form's property setters are wrapped in a Promise so they run once, when
            // $define() forces the after-creation queue.
            addToFormDoAfterCreation(new Promise(lambda$Fn6));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit51, this.map$Initialize);
        } else {
            // The Initialize handler is bound under its full event name, which is how
            // lookupHandler finds it.
            addToFormEnvironment(Lit51, this.map$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "map", "Initialize");
        } else {
            addToEvents(formName, Lit52);
        }
        // Each component field is cleared before its declaration. The first argument names the
        // container: the form for top-level components, テーブル配置1 for the four check boxes, 水平配置1 or
        // 水平配置2 for the labels and 地図1 for the markers.
        this.テーブル配置1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit53, Lit54, lambda$Fn7), $result);
        } else {
            addToComponents(formName, Lit59, Lit54, lambda$Fn8);
        }
        this.チェックボックス1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit54, Lit60, Lit61, lambda$Fn9), $result);
        } else {
            addToComponents(Lit54, Lit65, Lit61, lambda$Fn10);
        }
        this.チェックボックス2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit54, Lit66, Lit67, lambda$Fn11), $result);
        } else {
            addToComponents(Lit54, Lit68, Lit67, lambda$Fn12);
        }
        this.チェックボックス3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit54, Lit69, Lit70, lambda$Fn13), $result);
        } else {
            addToComponents(Lit54, Lit71, Lit70, lambda$Fn14);
        }
        this.チェックボックス4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit54, Lit72, Lit73, lambda$Fn15), $result);
        } else {
            addToComponents(Lit54, Lit74, Lit73, lambda$Fn16);
        }
        this.水平配置1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit75, Lit76, Boolean.FALSE), $result);
        } else {
            // FALSE instead of a thunk means $define() sets no properties on this arrangement;
            // 水平配置2 is declared the same way.
            addToComponents(formName, Lit77, Lit76, Boolean.FALSE);
        }
        this.test = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit76, Lit78, Lit79, lambda$Fn17), $result);
        } else {
            addToComponents(Lit76, Lit82, Lit79, lambda$Fn18);
        }
        this.sql = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit76, Lit83, Lit84, lambda$Fn19), $result);
        } else {
            addToComponents(Lit76, Lit85, Lit84, lambda$Fn20);
        }
        this.水平配置2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit86, Lit87, Boolean.FALSE), $result);
        } else {
            addToComponents(formName, Lit88, Lit87, Boolean.FALSE);
        }
        this.ラベル1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit87, Lit89, Lit90, lambda$Fn21), $result);
        } else {
            addToComponents(Lit87, Lit92, Lit90, lambda$Fn22);
        }
        this.ラベル2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit87, Lit93, Lit94, lambda$Fn23), $result);
        } else {
            addToComponents(Lit87, Lit95, Lit94, lambda$Fn24);
        }
        this.地図1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit96, Lit16, lambda$Fn25), $result);
        } else {
            addToComponents(formName, Lit102, Lit16, lambda$Fn26);
        }
        this.jibun = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit103, Lit23, lambda$Fn27), $result);
        } else {
            addToComponents(Lit16, Lit109, Lit23, lambda$Fn28);
        }
        this.anzen = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit110, Lit45, lambda$Fn29), $result);
        } else {
            addToComponents(Lit16, Lit116, Lit45, lambda$Fn30);
        }
        this.tasukete = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit117, Lit49, lambda$Fn31), $result);
        } else {
            addToComponents(Lit16, Lit120, Lit49, lambda$Fn32);
        }
        this.ボタン1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit121, Lit122, lambda$Fn33), $result);
        } else {
            addToComponents(formName, Lit125, Lit122, lambda$Fn34);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit127, this.ボタン1$Click);
        } else {
            addToFormEnvironment(Lit127, this.ボタン1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ボタン1", "Click");
        } else {
            // The Click pair is queued using the button's symbol. $define() converts both parts to
            // strings when it registers them.
            addToEvents(Lit122, Lit128);
        }
        this.位置センサー1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit129, Lit18, lambda$Fn35), $result);
        } else {
            addToComponents(formName, Lit132, Lit18, lambda$Fn36);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit135, this.位置センサー1$LocationChanged);
        } else {
            addToFormEnvironment(Lit135, this.位置センサー1$LocationChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "位置センサー1", "LocationChanged");
        } else {
            // The location sensor must be declared before this binding, because dispatchEvent
            // checks that 位置センサー1 is bound in the form environment before it runs the handler.
            addToEvents(Lit18, Lit136);
        }
        // Called last, after every declaration has either been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked generic cast lets checked
     * exceptions pass through methods that do not declare them, and the declared RuntimeException
     * return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
