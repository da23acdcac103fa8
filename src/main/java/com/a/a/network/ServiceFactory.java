package com.a.a.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import c.aa;
import c.ac;
import c.af;
import c.h;
import c.k;
import c.u;
import c.x;

import com.ads.sdk.util.DeviceInfo;
import com.google.b.g;

import e.m;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ServiceFactory {

    public static m createService(final Context context) {

        // The built instance is discarded.
        new g().a("yyyy-MM-dd'T'HH:mm:ssZ").a();

        x client = new x.a_2()
                .a(new u() {
                    @Override public ac a(u.a_2 chain) throws IOException {
                        aa originalRequest = chain.a().e().a();

                        aa request;

                        // Attach app and SDK identification headers to every request
                        try {
                            PackageInfo packageInfo = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0);
                            request = originalRequest.e()
                                    .a("package-name", packageInfo.packageName)
                                    .a("version", packageInfo.versionName)
                                    .a("version-code", String.valueOf(packageInfo.versionCode))
                                    .a("fireworks-version-code", String.valueOf(16))
                                    .a("user-id", DeviceInfo.getUserId(context))
                                    .a();
                        } catch (PackageManager.NameNotFoundException exception) {
                            request = originalRequest.e()
                                    .a("package-name", context.getPackageName())
                                    .a("fireworks-version-code", String.valueOf(16))
                                    .a("user-id", DeviceInfo.getUserId(context))
                                    .a();
                        }


                        return chain.a(request);
                    }
                })
                .a(new c.b.a_2().a(c.b.a_2.a_3.BODY))
                .a(15L, TimeUnit.SECONDS)
                .a(Collections.singletonList(new k.a_2(k.b).a(af.TLS_1_2, af.TLS_1_1, af.TLS_1_0).a(h.aX, h.bi, h.ay, h.az).a()))
                .a();

        return new m.a_2()
                .a(System.getProperty("ad.server", "https://adserver.example/api/"))
                .a(client)
                .a(e.a.a.a_2.a())
                .a();
    }

}
