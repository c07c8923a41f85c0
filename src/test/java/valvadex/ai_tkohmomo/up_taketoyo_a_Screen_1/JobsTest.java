/*
 * Drives the app's screens under Robolectric with native graphics and checks each screen's look
 * and the hand-offs between them. Most tests start at select with launch and press one of its
 * three menu buttons, found by its text through view. They then take the Intent that select fired
 * and open it, chaining this through annzenn or tasukete1 on to map. locate is called before any
 * screen starts, so the coordinates it is given show up in the marker texts that later screens
 * display. The label and button texts are kept as constants so every lookup uses exactly the
 * strings on screen.
 */
package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** One test for each job in JOBS.md, each started as the app starts it and laid out as a device does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
    private static final String LABEL = "武豊町アプリ\n「🔎みつけよう」";
    private static final String MAP_BUTTON = "🗾安全地帯・救助要請を見つける";
    private static final String SAFE_BUTTON = "⛺️安全（地図にマーク）";
    private static final String HELP_BUTTON = "🆘助けて!(救助要請)";

    /**
     * The cast throws ClassCastException if the background is any other kind of drawable, and
     * getColor throws NullPointerException if the view has no background.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Finds the button by its text, then checks what the three menu buttons share apart from
     * colour: a bold face, a text size of exactly 20 as getTextSize reports it, and a height of
     * percentHigh(20).
     */
    private static void assertButton(Activity select, String text, int colour) {
        TextView button = view(select, text);
        assertEquals(colour, background(button));
        assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
        assertEquals(20f, button.getTextSize(), 0f);
        assertEquals(percentHigh(20), button.getLayoutParams().height);
    }

    /** Whether the whole of the view lies inside the window. */
    private static boolean wholeOnScreen(View view) {
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false when no part is visible. When it returns true, the
        // clipped rectangle must still match the full width and height, so a view cut off by the
        // window edge or by a parent fails the check.
        return view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth()
                && visible.height() == view.getHeight();
    }

    /** The map screen, opened by pressing select's ボタン1. */
    private static Activity mapFromMenu() throws Exception {
        Activity select = launch();
        view(select, MAP_BUTTON).performClick();
        // open starts the screen named by the Intent that the click fired, so the map receives the
        // same Intent the menu sends, with no extras.
        return open(started(select));
    }

    @Test
    public void selectShowsItsMenu() throws Exception {
        Activity select = launch();
        assertEquals("select", select.getTitle().toString());
        TextView label = view(select, LABEL);
        assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
        assertEquals(Typeface.BOLD_ITALIC, label.getTypeface().getStyle());
        assertEquals(38f, label.getTextSize(), 0f);
        // Only the horizontal bits of the gravity are compared, so any vertical gravity set on the
        // label does not affect this check.
        assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(0xFF0000FF, background(label));
        assertButton(select, MAP_BUTTON, 0xFFFFFF00);
        assertButton(select, SAFE_BUTTON, 0xFF00FF00);
        assertButton(select, HELP_BUTTON, 0xFFFF0000);
        // The column's children at indexes 2 and 4 must each be percentHigh(10) tall. This depends
        // on the column's child order, so adding a view before them changes which views are
        // checked.
        ViewGroup column = (ViewGroup) label.getParent();
        assertEquals(percentHigh(10), column.getChildAt(2).getLayoutParams().height);
        assertEquals(percentHigh(10), column.getChildAt(4).getLayoutParams().height);
    }

    @Test
    public void mapButtonOpensMapWithoutStartValue() throws Exception {
        Activity select = launch();
        view(select, MAP_BUTTON).performClick();
        Intent intent = started(select);
        assertEquals(map.class.getName(), intent.getComponent().getClassName());
        // Null extras show that the menu click passes no start value, unlike mapWith, which opens
        // the map with one.
        assertNull(intent.getExtras());
    }

    @Test
    public void safeButtonOpensAnnzenn() throws Exception {
        Activity select = launch();
        view(select, SAFE_BUTTON).performClick();
        assertEquals(annzenn.class.getName(), started(select).getComponent().getClassName());
    }

    @Test
    public void helpButtonOpensTasukete1() throws Exception {
        Activity select = launch();
        view(select, HELP_BUTTON).performClick();
        assertEquals(tasukete1.class.getName(), started(select).getComponent().getClassName());
    }

    @Test
    public void annzennMarksTheLocationSafeOnTheMap() throws Exception {
        locate(35.5, 139.7);
        Activity select = launch();
        view(select, SAFE_BUTTON).performClick();
        Activity annzenn = open(started(select));
        assertEquals("annzenn", annzenn.getTitle().toString());
        Activity map = open(started(annzenn));
        // The returned view is not used; the lookup itself is the check, so the coordinates must
        // print exactly as 35.5 and 139.7.
        view(map, "安全 (35.5, 139.7)");
    }

    @Test
    public void tasukete1MarksTheLocationAsHelpOnTheMap() throws Exception {
        locate(35.5, 139.7);
        Activity select = launch();
        view(select, HELP_BUTTON).performClick();
        // Opens tasukete1 from select and then the map from tasukete1, without checking the middle
        // screen's title.
        Activity map = open(started(open(started(select))));
        view(map, "助けて (35.5, 139.7)");
    }

    @Test
    public void mapShowsItsDesign() throws Exception {
        Activity map = mapFromMenu();
        assertEquals("現在地", map.getTitle().toString());
        String[] boxes = {"すべて", "安全のみ", "助けてのみ", "家族、友達"};
        for (int i = 0; i < boxes.length; i++) {
            // The four filter boxes fill a two-column grid in reading order: box i goes to column
            // i % 2 and row i / 2, so box 3 lands at column 1, row 1.
            GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view(map, boxes[i]).getLayoutParams();
            assertEquals(GridLayout.spec(i % 2), cell.columnSpec);
            assertEquals(GridLayout.spec(i / 2), cell.rowSpec);
        }
        // The boxes' container is expected to be GONE, so the grid exists but takes up no space.
        assertEquals(View.GONE, ((View) view(map, "すべて").getParent()).getVisibility());
        assertEquals(0xFF00FF00, background(view(map, "緑")));
        assertEquals(view(map, "緑").getParent(), view(map, "のマークは安全地帯").getParent());
        assertEquals(0xFFFF0000, background(view(map, "赤")));
        assertEquals(view(map, "赤").getParent(), view(map, "のマークは救助要請").getParent());
        // The map view is reached through a text view inside it that names the centre and zoom;
        // with no reading set, the centre is 0.0, 0.0. A height of 0 with weight 1 makes it take
        // all the height left over in its LinearLayout.
        View mapView = (View) view(map, "0.0, 0.0 zoom 17").getParent();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mapView.getLayoutParams().width);
        assertEquals(0, mapView.getLayoutParams().height);
        assertEquals(1f, ((LinearLayout.LayoutParams) mapView.getLayoutParams()).weight, 0f);
        // Index 0 of getCompoundDrawables is the left drawable, so the own-position marker must
        // carry an icon on its left.
        assertNotNull(view(map, "【 自 分 】 (0.0, 0.0)").getCompoundDrawables()[0]);
        // These two markers keep fixed starting coordinates unless a start value moves them; the
        // same texts are checked in startValueMovesTheNamedMarker and in RulesTest.
        TextView anzen = view(map, "安全 (42.3588213968384, -71.0935163497925)");
        assertEquals("安全", anzen.getContentDescription().toString());
        assertEquals(0xFF00FF00, background(anzen));
        TextView tasukete = view(map, "助けて (42.358345717217354, -71.09359145164491)");
        assertEquals("助けて", tasukete.getContentDescription().toString());
        assertEquals(mapView, view(map, "【 自 分 】 (0.0, 0.0)").getParent());
        view(map, "戻る");
        LocationManager manager = map.getSystemService(LocationManager.class);
        // The shadow records each location request; the first GPS request must ask for an update
        // interval of 1000 ms.
        assertEquals(1000, shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
    }

    @Test
    public void mapInitializePansToTheSensorReading() throws Exception {
        locate(34.9, 136.9);
        Activity map = mapFromMenu();
        view(map, "34.9, 136.9 zoom 17");
        TextView jibun = view(map, "【 自 分 】 (34.9, 136.9)");
        assertTrue(wholeOnScreen(jibun));
        // Besides lying wholly on screen, the marker's laid-out text must fit in the height left
        // after top and bottom padding, so no line is clipped.
        assertTrue(jibun.getLayout().getHeight()
                <= jibun.getHeight() - jibun.getTotalPaddingTop() - jibun.getTotalPaddingBottom());
    }

    @Test
    public void startValueMovesTheNamedMarker() throws Exception {
        // With the start value a35.5:139.7, the leading a picks the safe marker and moves it to
        // 35.5, 139.7, while the help marker keeps its starting coordinates.
        Activity map = mapWith("a35.5:139.7");
        view(map, "安全 (35.5, 139.7)");
        view(map, "助けて (42.358345717217354, -71.09359145164491)");
    }

    @Test
    public void newLocationPansTheMapAndMovesJibun() throws Exception {
        Activity map = mapFromMenu();
        shadowOf(map.getSystemService(LocationManager.class)).simulateLocation(fix(34.8, 136.8));
        // Idling the main looper runs whatever work the simulated fix queued, so the map centre
        // and marker text have changed before the lookups.
        shadowOf(Looper.getMainLooper()).idle();
        view(map, "34.8, 136.8 zoom 17");
        view(map, "【 自 分 】 (34.8, 136.8)");
    }

    @Test
    public void backButtonOpensSelect() throws Exception {
        Activity map = mapFromMenu();
        // The back button must be fully visible before it is pressed, because performClick works
        // even on a view that is clipped.
        assertTrue(wholeOnScreen(view(map, "戻る")));
        view(map, "戻る").performClick();
        assertEquals(select.class.getName(), started(map).getComponent().getClassName());
    }

    @Test
    public void languageIsAnEmptyScreen() throws Exception {
        Activity language = open(new Intent(RuntimeEnvironment.getApplication(), language.class));
        assertEquals("language", language.getTitle().toString());
        // The layout is reached through android.R.id.content: its first child is a frame whose own
        // first child must have no children.
        ViewGroup frame = (ViewGroup) ((ViewGroup) language.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0, ((ViewGroup) frame.getChildAt(0)).getChildCount());
    }
}
