package com.a.a.contract;

import com.ads.model.AdResponse;

import e.b.f;
import e.b.k;
import e.b.o;

import org.json.JSONObject;

public interface AdApi {

    @f(a = "ads/interstitial")
    e.b_2<AdResponse> fetchInterstitialAds();

    @f(a = "ads/banner")
    e.b_2<AdResponse> fetchBannerAds();

    @e.b.e_2
    @o(a = "log/event")
    e.b_2<Void> logEvent(@e.b.c_2(a = "adId") long adId, @e.b.c_2(a = "adType") String adType,
                         @e.b.c_2(a = "event") String event);

    @k(a = "Content-Type: application/json")
    @o(a = "initialize")
    e.b_2<Void> initialize(@e.b.a_2 JSONObject params);

}
