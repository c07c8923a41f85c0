// Stand-in for App Inventor's RetValManager, the companion's error channel, written for this app's
// screens. No companion runs with this app, so the error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
