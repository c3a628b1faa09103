package com.cydanix.contacts.pro.logging;

import android.util.Log;

/**
 * Writes the app's diagnostic messages to the system log.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
