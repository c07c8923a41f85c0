// Stand-in for App Inventor's AppInventorCompatActivity, written for this app's screens: a plain
// android.app.Activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /** The screens ask for the classic look; this stand-in has only the one look, so it is kept. */
    static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
