package com.ads.sdk.util;

import com.a.a.contract.AdApi;

import e.b_2;
import e.d_2;
import e.l;

/**
 * Sends ad events to the ad server. The outcome is not looked at.
 */
public class AdTracker {
    private static AdApi service;

    public static void init(AdApi api) {
        service = api;
    }

    public static void track(long id, String type, String event) {
        service.logEvent(id, type, event).a(new d_2<Void>() {
            @Override
            public void a(b_2<Void> call, l<Void> response) {
            }

            @Override
            public void a(b_2<Void> call, Throwable t) {
            }
        });
    }
}
