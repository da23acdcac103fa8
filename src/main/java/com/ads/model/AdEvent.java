/*
 * String labels for ad events, passed to AdTracker.track with an ad id and ad type to record
 * events such as opens, clicks and dismissals.
 */
package com.ads.model;

public class AdEvent {
    public static String clickAction = "click";
    public static String openAction = "open";
    public static String loadAction = "load";
    public static String dismissAction = "dismiss";
    public static String noAdsAction = "no_ads";
}
