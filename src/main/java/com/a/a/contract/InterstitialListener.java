/*
 * Empty callbacks for each stage of an interstitial ad, so a subclass overrides only the events it
 * needs.
 */
package com.a.a.contract;

public class InterstitialListener {

    public void onLoading() {
    }

    public void onLoaded() {
    }

    public void onNoAds() {
    }

    public void onFailed(String error) {
    }

    public void onShown() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

}
