/*
 * Tests the error handling and event routing beneath the screens by calling the App Inventor
 * runtime directly. A handler is swapped in by binding a Kawa Procedure, under a symbol named
 * component$Event, in select's form environment; the event is then fired with dispatchEvent or a
 * real click. Failures are checked through the latest AlertDialog that Robolectric recorded, and
 * assertErrorDialog closes that dialog and expects the screen to finish. The map tests pass bad
 * start values through mapWith and expect the matching dialog.
 */
package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1.Screens.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * A shared empty argument array, because Click carries no arguments.
     */
    private static final Object[] NO_ARGS = new Object[0];

    /** A handler that throws what it is given. */
    private static Procedure throwing(RuntimeException failure) {
        // Only apply0 is overridden, so this procedure serves handlers that are called with no
        // arguments.
        return new Procedure() {
            @Override
            public Object apply0() {
                throw failure;
            }
        };
    }

    /** Binds the handler of select's ボタン1 Click to that procedure. */
    private static select selectWithClickHandler(Procedure handler) throws Exception {
        select select = (select) launch();
        // Binding ボタン1$Click replaces the Click handler that the screen defined for ボタン1.
        select.addToFormEnvironment(misc.string$To$Symbol("ボタン1$Click"), handler);
        return select;
    }

    private static void assertErrorDialog(Activity screen, String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // Only the neutral button should be shown; the positive button exists but is not visible.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling runs whatever the press queued, so isFinishing is read only after End Application
        // has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherLettersAndEmptyStartValuesMoveNoMarker() throws Exception {
        // A first letter that names no marker, and an empty start value, both leave each marker at
        // its starting coordinates and raise no error dialog.
        for (String startValue : new String[] {"x1:2", ""}) {
            Activity map = mapWith(startValue);
            view(map, "安全 (42.3588213968384, -71.0935163497925)");
            view(map, "助けて (42.358345717217354, -71.09359145164491)");
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void startValueWhosePartsAreNotNumbersShowsTheErrorDialog() throws Exception {
        Activity map = mapWith("ax:y");
        assertErrorDialog(map, "Bad arguments to SetLocation",
                "The operation SetLocation cannot accept the arguments: [x], [y]");
    }

    @Test
    public void segmentOutsideItsTextShowsTheErrorDialog() throws Exception {
        // A start value with no colon leads to a segment request of start 2 and length -2 on the
        // three-character text, and the dialog reports those numbers.
        Activity map = mapWith("a12");
        assertErrorDialog(map, "Bad arguments to segment",
                "Segment start 2 and length -2 fall outside the text \"a12\"");
    }

    @Test
    public void mapSymbolAppendJoinsTheNames() throws Throwable {
        Object[] symbols = {misc.string$To$Symbol("地図"), misc.string$To$Symbol("1")};
        // The method takes its symbols as one array and returns a single symbol that joins their
        // names in order, so 地図 and 1 give 地図1.
        assertEquals(misc.string$To$Symbol("地図1"), map.lambda1symbolAppend$V(symbols));
    }

    @Test
    public void handlerExceptionShowsRuntimeErrorDialog() throws Exception {
        select select = selectWithClickHandler(throwing(new IllegalStateException("boom")));
        // dispatchEvent returns false when the handler throws, and the exception's message becomes
        // the dialog text.
        assertFalse(select.dispatchEvent(select.ボタン1, "ボタン1", "Click", NO_ARGS));
        assertErrorDialog(select, "Runtime Error", "boom");
    }

    @Test
    public void stopBlocksExecutionEndsTheHandlerQuietly() throws Exception {
        select select = selectWithClickHandler(throwing(new StopBlocksExecution()));
        // StopBlocksExecution also makes dispatchEvent return false, but it shows no dialog.
        assertFalse(select.dispatchEvent(select.ボタン1, "ボタン1", "Click", NO_ARGS));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void permissionExceptionRaisesPermissionDenied() throws Exception {
        select select = selectWithClickHandler(throwing(new PermissionException("CAMERA")));
        // The return value is not checked here; the dialog message combines the event name with
        // the permission that the exception carries.
        select.dispatchEvent(select.ボタン1, "ボタン1", "Click", NO_ARGS);
        assertErrorDialog(select, "Permission Denied", "Click needs the permission CAMERA");
    }

    @Test
    public void onlyTheBoundComponentReachesTheHandler() throws Exception {
        select select = (select) launch();
        Button other = new Button(select);
        // A different Button dispatched under the same name is not handled and starts nothing, so
        // dispatch checks the component itself and not only its name.
        assertFalse(select.dispatchEvent(other, "ボタン1", "Click", NO_ARGS));
        assertNull(started(select));
        assertTrue(select.dispatchEvent(select.ボタン1, "ボタン1", "Click", NO_ARGS));
        assertEquals(map.class.getName(), started(select).getComponent().getClassName());
    }

    @Test
    public void registeredNameThatIsNotBoundIsUnregistered() throws Exception {
        select select = (select) launch();
        // 幽霊 is registered for Click before anything is bound to that name. After the first click,
        // binding both the component and a handler still produces no call.
        EventDispatcher.registerEventForDelegation(select, "幽霊", "Click");
        view(select, "🗾安全地帯・救助要請を見つける").performClick();
        List<Object> calls = new ArrayList<>();
        select.addToFormEnvironment(misc.string$To$Symbol("幽霊"), select.ボタン1);
        select.addToFormEnvironment(misc.string$To$Symbol("幽霊$Click"), new Procedure() {
            @Override
            public Object apply0() {
                return calls.add("幽霊");
            }
        });
        view(select, "🗾安全地帯・救助要請を見つける").performClick();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void genericHandlerHearsEveryEvent() throws Exception {
        select select = (select) launch();
        List<Object> calls = new ArrayList<>();
        // any$Button$Click is the generic handler for every Button's Click; it receives the
        // component and a flag telling whether no specific handler took the event.
        select.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), new Procedure() {
            @Override
            public Object apply2(Object component, Object notAlreadyHandled) {
                calls.add(component);
                return calls.add(notAlreadyHandled);
            }
        });
        Button other = new Button(select);
        EventDispatcher.dispatchEvent(select.ボタン1, "Click");
        EventDispatcher.dispatchEvent(other, "Click");
        // ボタン1 has its own handler, so its flag is false; the unbound button has none, so its flag
        // is true.
        assertEquals(List.of(select.ボタン1, Boolean.FALSE, other, Boolean.TRUE), calls);
    }
}
