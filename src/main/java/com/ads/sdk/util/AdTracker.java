/*
 * Reports ad events without waiting: init stores the API once, and each track call queues an
 * asynchronous request whose success or failure is ignored.
 */
package com.ads.sdk.util;

import com.a.a.contract.AdApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends ad events to the ad server. The outcome is not looked at.
 */
public class AdTracker {
    private static AdApi service;

    public static void init(AdApi api) {
        service = api;
    }

    public static void track(long id, String type, String event) {
        // init must run before this; otherwise service is null and the call throws a
        // NullPointerException.
        service.logEvent(id, type, event).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }
}
