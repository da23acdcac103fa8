/*
 * Builds the JSON profile of user, app and device that is sent to the ad server. Its user id is a
 * random UUID that Preferences keeps, so every later call and every later launch reuses the same
 * value.
 */
package com.ads.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONObject;

import java.util.UUID;

public class DeviceInfo {

    /**
     * A random id, made on first use and kept in Preferences.
     */
    public static String getUserId(Context context) {
        Preferences prefs = Preferences.getInstance(context);
        String id = prefs.getString("user_id", "");
        // A missing id comes back as the default, so the first call makes a UUID and stores it,
        // and later calls return that stored id.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.putString("user_id", id);
        }
        return id;
    }

    /**
     * The user id, app and device details sent to the ad server.
     */
    public static JSONObject collect(Context context) {
        JSONObject info = new JSONObject();
        // Any exception, such as the package lookup failing, is only logged. Fields put before it
        // stay in the object, so the result may be partial but is never null.
        try {
            info.put("user_id", getUserId(context));
            info.put("package", context.getPackageName());
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            info.put("version_name", packageInfo.versionName);
            info.put("version_code", packageInfo.versionCode);
        } catch (Exception e) {
            Logger.log("device info: " + e);
        }
        return info;
    }
}
