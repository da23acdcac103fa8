// Stand-in for the ad network SDK's interstitial ad: no real ads. There is no interstitial
// inventory, so every load answers no fill (error code 3) on the main thread and nothing is
// ever loaded to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    private AdListener listener;

    public h(Context context) {
    }

    // Ad unit id.
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    // Load.
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    // Is an ad loaded.
    public boolean a() {
        return false;
    }

    // Show.
    public void b() {
    }
}
