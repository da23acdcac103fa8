package com.a.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.a.a.contract.AdListenerAdapter;
import com.ads.sdk.util.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Shows an AdMob banner and also starts the AdManager banner for the same context and container.
 */
public class AdMobBanner {

    private AdView adView;


    @SuppressLint("MissingPermission")
    public AdMobBanner(final Context context, String banner_id, AdSize adSize, final RelativeLayout container) {
        AdManager manager = AdManager.getInstance(context);

        adView = new AdView(context);
        adView.setAdUnitId(banner_id);
        adView.setAdSize(adSize);

        // create ad request and show when ready
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // get other ad
        manager.loadAd();
        // The load above is asynchronous, so this normally just remembers the container until the
        // ad arrives.
        manager.attachTo(container);

        // register listener
        manager.setListener(new AdListenerAdapter(){
            @Override public void onFailed(String message) {
            }
            @Override public void onShown() {
                Logger.log("onAdLoaded");
            }
        });


        // register listener
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error_code) {
                // Every AdMob failure schedules another request 5000 ms later, until the screen is
                // destroyed.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (!(context instanceof Activity && ((Activity) context).isDestroyed())) {
                            adView.loadAd(new AdRequest.Builder().build());
                        }
                    }
                }, 5000);
            }
            @Override public void onAdLoaded() {
                Logger.log("on admob onAdLoaded");
                container.removeAllViews();
                // Makes this screen's AdManager forget the container, so its next load does not
                // replace the AdMob view.
                manager.resetContainer(true);
                container.addView(adView);
            }
        });
    }
}
