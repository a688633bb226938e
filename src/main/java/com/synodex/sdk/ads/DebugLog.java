/*
 * The SDK's logging: android.util.Log, tagged with the simple class name of the caller.
 */
package com.synodex.sdk.ads;

import android.util.Log;

public class DebugLog {

    public static void debug(Object caller, String message) {
        Log.d(caller.getClass().getSimpleName(), message);
    }

    public static void log(Object caller, String message) {
        Log.v(caller.getClass().getSimpleName(), message);
    }

    public static void info(Object caller, String message) {
        Log.i(caller.getClass().getSimpleName(), message);
    }
}
