/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.ads.sdk.util;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.d("AdSdk", message);
    }
}
