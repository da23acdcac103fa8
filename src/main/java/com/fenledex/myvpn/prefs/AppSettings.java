/*
 * Keeps the app's persisted state, such as run and rating flags, a launch count, a credit balance
 * and one-time claims, in one private file. Callers share one instance per application context.
 * Every setter commits with apply, so a value is readable at once while the disk write happens
 * later.
 */
package com.fenledex.myvpn.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's settings, kept in one SharedPreferences file. One instance per application.
 */
public class AppSettings {
    private static AppSettings instance;

    private final Context context;
    private final SharedPreferences prefs;

    public static synchronized AppSettings getInstance(Context ctx) {
        Context app = ctx.getApplicationContext();
        // A new application context replaces the cached instance, so the wrapper never keeps a
        // context that is no longer in use.
        if (instance == null || instance.context != app) {
            instance = new AppSettings(app);
        }
        return instance;
    }

    private AppSettings(Context app) {
        context = app;
        prefs = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public boolean isFirstRun() {
        // The default is true, so a fresh install counts as a first run until setFirstRun(false)
        // is called.
        return prefs.getBoolean("first_run", true);
    }

    public void setFirstRun(boolean firstRun) {
        prefs.edit().putBoolean("first_run", firstRun).apply();
    }

    public void setStage(int stage) {
        prefs.edit().putInt("stage", stage).apply();
    }

    public boolean isRated() {
        return prefs.getBoolean("rated", false);
    }

    public void setRated(boolean rated) {
        prefs.edit().putBoolean("rated", rated).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public void setLaunchCount(int count) {
        prefs.edit().putInt("launch_count", count).apply();
    }

    /**
     * The credit balance as three digits, e.g. "002".
     */
    public String getCode() {
        // %03d pads to at least three characters, counting the sign. 2 becomes "002", 1234 stays
        // "1234", and -1 becomes "-01".
        return String.format(Locale.US, "%03d", prefs.getInt("credits", 0));
    }

    public void addCredits(int amount) {
        // Reads the stored balance, adds amount and writes the sum back. A negative amount
        // subtracts, and nothing stops the balance going below zero: useCredit at 0 stores -1.
        prefs.edit().putInt("credits", prefs.getInt("credits", 0) + amount).apply();
    }

    public void useCredit() {
        addCredits(-1);
    }

    public boolean isBonusClaimed() {
        return prefs.getBoolean("bonus_claimed", false);
    }

    public void setBonusClaimed(boolean claimed) {
        prefs.edit().putBoolean("bonus_claimed", claimed).apply();
    }

    public String getShareDate() {
        return prefs.getString("share_date", "");
    }

    public void setShareDate(String date) {
        prefs.edit().putString("share_date", date).apply();
    }

    public boolean isFreeClaimed() {
        return prefs.getBoolean("free_claimed", false);
    }

    public void setFreeClaimed(boolean claimed) {
        prefs.edit().putBoolean("free_claimed", claimed).apply();
    }
}
