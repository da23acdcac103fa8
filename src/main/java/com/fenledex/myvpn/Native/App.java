/*
 * Exposes strings read from the native library "app", such as the API base URL and ad unit IDs,
 * which is loaded once when the class initializes.
 */
package com.fenledex.myvpn.Native;

public class App {

    static {
        System.loadLibrary("app");
    }

    public static native String PrivacyPolicyLink();

    public static native String ServerLink();

    public static native String getInterstitialUnit();

    public static native String getVideoRewardUnit();

    public static native String getBannerUnit();
}
