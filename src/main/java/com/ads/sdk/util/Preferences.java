/*
 * Wraps one private SharedPreferences file that holds the SDK's string values, reached through a
 * shared instance.
 */
package com.ads.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's own SharedPreferences file. One instance per application.
 */
public class Preferences {
    private static Preferences instance;

    private final Context context;
    private final SharedPreferences prefs;

    public static synchronized Preferences getInstance(Context ctx) {
        Context app = ctx.getApplicationContext();
        // When the application context differs, the cached instance is replaced, so callers never
        // get one bound to an older context.
        if (instance == null || instance.context != app) {
            instance = new Preferences(app);
        }
        return instance;
    }

    private Preferences(Context app) {
        context = app;
        prefs = app.getSharedPreferences("ads_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to getString at
        // once.
        prefs.edit().putString(key, value).apply();
    }
}
