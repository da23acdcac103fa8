/*
 * Fetches a banner ad, builds a view for its type and places it in a layout, then reloads on a
 * timer. getInstance keeps one manager per context class name. loadAd enqueues the request. Its
 * callback binds the config, schedules the next load after the ad's refresh rate, and attaches the
 * ad to the layout last given to attachTo, which only stores the layout while no ad is loaded.
 * Failures and unknown types reload after retryDelay.
 */
package com.a.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.a.a.contract.AdApi;
import com.a.a.contract.AdListenerAdapter;
import com.a.a.contract.BannerView;
import com.ads.sdk.util.AdTracker;
import com.a.a.network.ServiceFactory;
import com.a.a.banner.AppInstallBanner;
import com.a.a.banner.ImageBanner;
import com.a.a.banner.TextBanner;
import com.ads.model.AdEvent;
import com.ads.model.AdResponse;
import com.ads.model.AdType;
import com.ads.model.BannerAd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public class AdManager {
    /**
     * Milliseconds to wait before the next request after a failure or a response with no usable
     * ad: 60000 ms is one minute.
     */
    final long retryDelay = 60000;
    // static methods
    public static AdManager instance;

    private Context context;
    private static HashMap<String, AdManager> managers = new HashMap<>();

    /**
     * Managers are keyed by the context's simple class name. A later context of the same class
     * reuses the first manager, whose context then changes to the new one.
     */
    public static synchronized AdManager getInstance(Context ctx) {
        String tag = ctx.getClass().getSimpleName();
        if (!managers.containsKey(tag)) {
            managers.put(tag, new AdManager(ctx));
        }
        instance = managers.get(tag);
        instance.context = ctx;
        return instance;
    }

    // instance methods
    private int refreshSeconds = 120;
    private View container;
    private boolean loaded = false;
    private Handler handler;

    private Runnable refreshTask;

    private BannerView adView;

    private AdApi service;
    private BannerAd config;
    private AdListenerAdapter listener;

    AdManager(final Context ctx) {
        context = ctx;
        service = ServiceFactory.createService(ctx).create(AdApi.class);
        AdTracker.init(service);
        // Going back through loadAd means that both refresh and retry start with a fresh request.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                Log.i("731my:load", "from #" + ctx.getClass().getSimpleName());
                loadAd();
            }
        };
        // Created with the constructing thread's Looper, so refresh and retry runs happen on that
        // thread, and construction needs a thread with a Looper, such as the main thread.
        handler = new Handler();
    }

    /**
     * An unknown type creates no view.
     */
    private void createAdView(String adType) {
        switch (adType) {
            case "image":
                adView = new ImageBanner(context, listener);
                break;
            case "text":
                adView = new TextBanner(context, listener);
                break;
            case "install":
                adView = new AppInstallBanner(context, listener);
                break;
        }
    }

    public void loadAd() {
        if (listener != null) {
            listener.onLoading();
        }
        loaded = false;
        // Dropping any pending refresh keeps at most one scheduled load, even when loadAd is
        // called by hand while a timer is waiting.
        handler.removeCallbacks(refreshTask);
        service.fetchBannerAds().enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                if (response.isSuccessful()) {
                    config = response.body().getData().getBanner();
                    // An ad of a type with no view counts as no ad.
                    adView = null;
                    if (config.getType() != null) {
                        createAdView(config.getType());
                    }
                    if (adView != null) {
                        // The server's rate is in seconds: a rate of 30 schedules the next load 30
                        // * 1000 = 30000 ms later.
                        refreshSeconds = config.getRefreshRate();
                        handler.postDelayed(refreshTask, refreshSeconds * 1000);
                        // bind ad to ad view
                        adView.bind(config);
                        AdTracker.track(config.getId(), AdType.bannerType, AdEvent.loadAction);
                        loaded = true;
                        if (listener != null) {
                            listener.onShown();
                        }
                        // A layout passed to attachTo before the ad arrived was only stored, and
                        // it receives the ad now.
                        if (container != null) {
                            attachTo((RelativeLayout) container);
                        }
                        return;
                    } else {
                        if (listener != null) {
                            listener.onImpression();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("not successful");
                    }
                }
                // Reached both for an unsuccessful response and for one without a known ad type,
                // tracked with id 0.
                AdTracker.track(0L, AdType.bannerType, AdEvent.noAdsAction);
                loaded = false;
                handler.postDelayed(refreshTask, retryDelay);
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(t.getMessage());
                }
                loaded = false;
                handler.postDelayed(refreshTask, retryDelay);
            }
        });
    }

    public void attachTo(RelativeLayout layout) {
        // Until an ad is loaded, or for a null layout, the layout is only stored for the load
        // callback, replacing any earlier one.
        if (! loaded || layout == null) {
            container = layout;
            return;
        }
        // Clears the layout first, so repeated attaches or refreshes leave a single banner in it.
        layout.removeAllViewsInLayout();
        try {
            // Android's addView throws IllegalStateException when the view already has a parent,
            // for example when it still sits in another layout. That case is logged and skips the
            // open event.
            layout.addView(adView.getView(), 0);
            AdTracker.track(config.getId(), AdType.bannerType, AdEvent.openAction);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setListener(AdListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Only true clears the stored layout, so later loads stop attaching to it, while false leaves
     * it in place.
     */
    public void resetContainer(boolean keepHistory) {
        if (keepHistory) {
            container = null;
        }
    }
}
