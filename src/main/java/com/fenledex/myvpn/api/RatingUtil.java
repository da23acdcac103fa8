/*
 * Passes the calling app's own package name to Navigator, so the store listing shown is this
 * app's.
 */
package com.fenledex.myvpn.api;

import android.content.Context;

import com.ads.sdk.util.Navigator;

public class RatingUtil {

    /**
     * Opens this app's page in the store, or on the store's web site when no store app is there.
     */
    public static void openStore(Context context) {
        Navigator.openStore(context, context.getPackageName());
    }
}
