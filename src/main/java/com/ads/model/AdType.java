/*
 * String labels naming the ad kind in tracking calls; both interstitial views pass
 * interstitialType.
 */
package com.ads.model;

public class AdType {
    public static String interstitialType = "interstitial";
    public static String bannerType = "banner";
}
