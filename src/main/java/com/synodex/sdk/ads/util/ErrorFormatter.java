/*
 * Text helpers for what the networks hand back: an error message fit to give the app, and the
 * app's own label for the networks that ask for it.
 */
package com.synodex.sdk.ads.util;

import android.content.Context;

public class ErrorFormatter {

    /** The network's message as the app receives it; a missing message becomes "". */
    public static String format(String message) {
        return message == null ? "" : message;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
