/*
 * Holds the payload of an ad response: one interstitial and one banner, which Gson maps from the
 * JSON keys "interstitial" and "banner". A missing key leaves its field null.
 */
package com.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdData {
    @Expose
    @SerializedName("interstitial")
    private InterstitialAd interstitial;
    @Expose
    @SerializedName("banner")
    private BannerAd banner;

    /**
     * @return The interstitial
     */
    public InterstitialAd getInterstitial() {
        return interstitial;
    }

    /**
     * @return The banner
     */
    public BannerAd getBanner() {
        return banner;
    }

    @Override
    public String toString() {
        return "interstitial: " + interstitial + ", banner: " + banner;
    }
}
