// Stand-in for the ad network SDK's rewarded-video listener: no real ads.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    // loaded
    void b();

    // opened
    void c();

    // started
    void d();

    // closed
    void e();

    // left the app
    void f();

    // completed
    void g();
}
