// Stand-in for the ad network SDK's rewarded video: no real ads. It has one video: a load
// reports loaded on the main thread; show plays it at once (opened, started, rewarded 1,
// completed, closed) on the main thread.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds and the unit id is ignored; the SDK's version can fail through
     * onRewardedVideoAdFailedToLoad.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                listener.b();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Show; the project shows only a loaded video.
    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.c();
                listener.d();
                listener.onRewarded(new RewardItem(1));
                listener.g();
                listener.e();
            }
        });
    }

    // Pause, resume and destroy: nothing is playing in the background.
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
