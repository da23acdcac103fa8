/*
 * Loads one interstitial ad per context class and shows it on request. load enqueues a request,
 * and on success the callback builds a view for the ad's type, binds the config and sets ready. An
 * unknown type or a network failure schedules another load after retryDelay. show displays the
 * bound view only when ready, and first switches a landscape screen to portrait. The listener
 * receives loading, loaded, no-ad, failure and shown events.
 */
package com.a.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;

import com.a.a.contract.AdApi;
import com.a.a.contract.InterstitialListener;
import com.a.a.contract.InterstitialView;
import com.ads.sdk.util.AdTracker;
import com.a.a.interstitial.FeatureInterstitialDialog;
import com.a.a.interstitial.FullPageInterstitialDialog;
import com.a.a.interstitial.InstallScreenshotAd;
import com.a.a.interstitial.TextInterstitialAd;
import com.a.a.network.ServiceFactory;
import com.ads.model.AdEvent;
import com.ads.model.AdResponse;
import com.ads.model.AdType;
import com.ads.model.InterstitialAd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public class InterstitialManager {
    /**
     * Retry wait in milliseconds: 10000 ms is ten seconds, much shorter than the banner's one
     * minute.
     */
    final long retryDelay = 10000;
    private boolean loading = false;
    // static methods
    public static InterstitialManager instance;

    private Context context;
    private static HashMap<String, InterstitialManager> managers = new HashMap<>();

    /**
     * Keyed by the context's simple class name, as in AdManager; a manager's context follows the
     * latest caller of its class.
     */
    public static synchronized InterstitialManager getInstance(Context ctx) {
        String tag = ctx.getClass().getSimpleName();
        if (!managers.containsKey(tag)) {
            managers.put(tag, new InterstitialManager(ctx));
        }
        instance = managers.get(tag);
        // Later views are built with this context, so they appear on the screen of the most recent
        // caller of that class.
        instance.context = ctx;
        return instance;
    }

    // instance methods
    private Handler handler;
    private Runnable retryTask;
    private InterstitialView adView;
    private AdApi service;
    private boolean ready = false;
    private InterstitialListener listener;

    /**
     * Private, so managers come only from getInstance. The Handler is tied to the constructing
     * thread's Looper.
     */
    private InterstitialManager(Context ctx) {
        context = ctx;
        service = ServiceFactory.createService(context).create(AdApi.class);
        AdTracker.init(service);
        handler = new Handler();
        retryTask = new Runnable() {
            @Override public void run() {
                load();
            }
        };
    }

    /**
     * Any other type creates no view.
     */
    private void createView(String type) {
        // The type is never null here, since load checks it before calling.
        if (type.equals("screenshot")) {
            adView = new InstallScreenshotAd(context, listener);
        } else if (type.equals("feature")) {
            adView = new FeatureInterstitialDialog(context, listener);
        }else if(type.equals("fullpage")) {
            adView = new FullPageInterstitialDialog(context, listener);
        }else if (type.equals("text")) {
            adView = new TextInterstitialAd(context, listener);
        }
    }

    public void load() {
        // Cleared before the request, so show does nothing while a load is in flight.
        ready = false;
        loading = true;
        if (listener != null) {
            listener.onLoading();
        }

        // Removes a pending retry, so a manual load does not leave two requests scheduled.
        handler.removeCallbacks(retryTask);
        service.fetchInterstitialAds().enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                if (response.isSuccessful()) {
                    InterstitialAd config = response.body().getData().getInterstitial();
                    // An ad of a type with no view counts as no ad.
                    adView = null;
                    if (config.getType() != null) {
                        createView(config.getType());
                    }
                    if (adView != null) {
                        adView.bind(config);
                        if (listener != null) {
                            listener.onLoaded();
                        }
                        ready = true;
                        AdTracker.track(config.getId(), AdType.interstitialType, AdEvent.loadAction);
                    } else {
                        if (listener != null) {
                            listener.onNoAds();
                        }
                        AdTracker.track(0L, AdType.interstitialType, AdEvent.noAdsAction);
                        // A response with no usable ad retries after retryDelay, just as a network
                        // failure does.
                        handler.postDelayed(retryTask, retryDelay);
                    }
                }
                loading = false;
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(t.getMessage());
                }
                handler.postDelayed(retryTask, retryDelay);
                loading = false;
            }
        });
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void show() {
        // show never clears ready, so calling it again shows the same bound view until load runs.
        if (isReady() == false) {
            return;
        }
        // The context must be an Activity here, since it is cast to request the orientation.
        if (context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            // portrait
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Waits 50 ms so the orientation request can take effect before the ad view appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adView.show();
                }
            }, 50);
        } else {
            adView.show();
        }
        if (listener != null) {
            // Called right away, even when the view itself appears 50 ms later in the landscape
            // case.
            listener.onShown();
        }
    }

    public boolean isReady() {
        return ready;
    }
}
