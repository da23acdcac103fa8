package com.a.ads;

import android.content.Context;

import com.a.a.contract.AdApi;
import com.ads.sdk.util.DeviceInfo;
import com.ads.sdk.util.Preferences;
import com.a.a.network.ServiceFactory;

import e.b_2;
import e.d_2;
import e.l;

import org.json.JSONObject;

public class ConfigUploader {
    public static void upload(final Context context) {


        final JSONObject deviceInfo = DeviceInfo.collect(context);
        String prevDeviceInfo = Preferences.getInstance(context).getString("d73d", "");
        // Skips the upload when the collected info equals the last stored string exactly.
        if (! prevDeviceInfo.isEmpty() && prevDeviceInfo.equals(deviceInfo.toString())) {
            return;
        }
        ServiceFactory
                .createService(context)
                .a(AdApi.class)
                .initialize(deviceInfo)
                .a(new d_2() {
                    @Override
                    public void a(b_2 call, l response) {
                        // Saved only on a successful response. After an error or a network failure
                        // nothing is saved, so the next call uploads again.
                        if (response.b()) {
                            Preferences.getInstance(context).putString("d73d", deviceInfo.toString());
                        }
                    }

                    @Override
                    public void a(b_2 call, Throwable t) {
                    }
                });
    }
}
