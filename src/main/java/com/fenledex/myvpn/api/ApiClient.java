package com.fenledex.myvpn.api;

import a.a.e_2;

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

import com.fenledex.myvpn.Native.App;
import com.google.b.g;

import e.m;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    public static m buildRetrofit(final Context context) {
        new g().a("yyyy-MM-dd'T'HH:mm:ssZ").a();
        e_2 jsonConverterFactory = new e_2(((a.a.b_2) null).a(context));

        x client = new x.a_2()
                .a(new u() {
                    @Override
                    public ac a(u.a_2 chain) throws IOException {
                        aa original = chain.a().e().a();
                        aa request;

                        try {
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                            request = original.e()
                                    .a("package-name", packageInfo.packageName)
                                    .a("version", packageInfo.versionName)
                                    .a("version-code", String.valueOf(packageInfo.versionCode))
                                    .a();
                        } catch (PackageManager.NameNotFoundException e) {
                            request = original.e()
                                    .a("package-name", context.getPackageName())
                                    .a();
                        }

                        return chain.a(request);
                    }
                })
                .a(new c.b.a_2().a(c.b.a_2.a_3.BODY))
                .a(15L, TimeUnit.SECONDS)
                .a(Collections.singletonList(new k.a_2(k.b)
                        .a(af.TLS_1_2, af.TLS_1_1, af.TLS_1_0)
                        .a(h.aX, h.bi, h.ay, h.az)
                        .a()))
                .a();

        return new m.a_2()
                .a(App.ServerLink())
                .a(client)
                .a(e.a.a.a_2.a())
                .a(jsonConverterFactory)
                .a();
    }
}
