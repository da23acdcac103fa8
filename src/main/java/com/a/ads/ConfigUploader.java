/*
 * Sends the collected device information to the ad service's initialize call, but skips the upload
 * when the same information was already sent successfully. The JSON's string form is compared with
 * the one stored under a preference key. The call runs asynchronously, and the callback stores the
 * new string only on success.
 */
package com.a.ads;

import android.content.Context;

import com.a.a.contract.AdApi;
import com.ads.sdk.util.DeviceInfo;
import com.ads.sdk.util.Preferences;
import com.a.a.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ConfigUploader {
    public static void upload(final Context context) {


        final JSONObject deviceInfo = DeviceInfo.collect(context);
        String prevDeviceInfo = Preferences.getInstance(context).getString("d73d", "");
        // An empty stored string means nothing was saved yet, so the upload proceeds.
        if (! prevDeviceInfo.isEmpty() && prevDeviceInfo.equals(deviceInfo.toString())) {
            return;
        }
        ServiceFactory
                .createService(context)
                .create(AdApi.class)
                .initialize(deviceInfo)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Saved only on a successful response. After an error or a network failure
                        // nothing is saved, so the next call uploads again.
                        if (response.isSuccessful()) {
                            Preferences.getInstance(context).putString("d73d", deviceInfo.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }
                });
    }
}
