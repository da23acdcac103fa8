/*
 * Declares the Retrofit endpoints, resolved against the base URL given to the Retrofit builder:
 * two GETs that return an AdResponse for interstitial or banner ads, a form-encoded POST that logs
 * one event per ad id and type, and a POST that sends a JSONObject as the initialisation body.
 */
package com.a.a.contract;

import com.ads.model.AdResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AdApi {

    @GET("ads/interstitial")
    Call<AdResponse> fetchInterstitialAds();

    @GET("ads/banner")
    Call<AdResponse> fetchBannerAds();

    @FormUrlEncoded
    @POST("log/event")
    Call<Void> logEvent(@Field("adId") long adId, @Field("adType") String adType,
                         @Field("event") String event);

    @Headers("Content-Type: application/json")
    @POST("initialize")
    Call<Void> initialize(@Body JSONObject params);

}
