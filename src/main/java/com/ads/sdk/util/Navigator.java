/*
 * Starts view intents for store and web links, from either an activity or any other Context.
 */
package com.ads.sdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Navigator {

    /**
     * Opens the store page of a package, or its web page when no store app is there.
     */
    public static void openStore(Context context, String packageName) {
        try {
            open(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            open(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openWebsite(Context context, String url) {
        open(context, url);
    }

    private static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A non-Activity context such as the application has no task to join, so starting an
        // activity from it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
