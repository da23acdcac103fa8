package com.ads.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

/**
 * Holds at most one interstitial and one banner; either may be null.
 */
public class AdData {
    @a_2
    @c_2(a = "interstitial")
    private InterstitialAd interstitial;
    @a_2
    @c_2(a = "banner")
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
