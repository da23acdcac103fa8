// Stand-in for the ad network SDK's entry point: no real ads. Keeps the app's one rewarded video.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    // Initialise with the app id: nothing to set up.
    public static void initialize(Context context, String appId) {
    }

    // The rewarded-video ad, one per app.
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedVideoAd;
    }
}
