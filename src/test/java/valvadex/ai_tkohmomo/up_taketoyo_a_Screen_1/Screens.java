package valvadex.ai_tkohmomo.up_taketoyo_a_Screen_1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the screens as the app joins them, and reads back what they show. */
final class Screens {
    private Screens() {
    }

    /** The screen of the manifest's launch intent, select. */
    static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    /** The screen that the Intent names, opened with it. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The Intent that the screen started last. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The map screen, opened from select with that start value. */
    static map mapWith(String startValue) throws Exception {
        select select = (select) launch();
        select.openScreen("map", startValue);
        return (map) open(started(select));
    }

    /** Sets the device's last known location before a screen opens. */
    static void locate(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(latitude, longitude));
    }

    static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** The view that shows exactly that text. */
    static TextView view(Activity activity, String text) {
        for (TextView view : texts(activity.findViewById(android.R.id.content), new ArrayList<>())) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** A percentage of the screen's height, in pixels. */
    static int percentHigh(int percent) {
        return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels * percent / 100;
    }
}
