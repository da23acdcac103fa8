/*
 * Builds a Retrofit instance for the ad server. Its OkHttp client first stamps every request with
 * app and SDK identification headers, then logs full request and response bodies. The client
 * applies 15-second connect, read and write timeouts and limits TLS to the listed protocol
 * versions and ECDHE AES-GCM suites. Responses are converted by a default Gson converter, and the
 * base URL comes from the ad.server system property, with a built-in fallback.
 */
package com.a.a.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ads.sdk.util.DeviceInfo;
import com.google.gson.GsonBuilder;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ServiceFactory {

    public static Retrofit createService(final Context context) {

        // The built instance is discarded.
        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

        // Interceptors run in the order they are added, so the logger sees each request with the
        // identification headers already attached.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
                        // newBuilder().build() produces a copy of the incoming request; both
                        // branches below add their headers to builders made from that copy.
                        Request originalRequest = chain.request().newBuilder().build();

                        Request request;

                        // Attach app and SDK identification headers to every request
                        try {
                            // Package info is looked up again on every request, through the
                            // context captured by createService.
                            PackageInfo packageInfo = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0);
                            // header() replaces any existing value with the same name instead of
                            // adding a second one.
                            request = originalRequest.newBuilder()
                                    .header("package-name", packageInfo.packageName)
                                    .header("version", packageInfo.versionName)
                                    .header("version-code", String.valueOf(packageInfo.versionCode))
                                    .header("fireworks-version-code", String.valueOf(16))
                                    .header("user-id", DeviceInfo.getUserId(context))
                                    .build();
                        } catch (PackageManager.NameNotFoundException exception) {
                            // If the package cannot be found, the version and version-code headers
                            // are left out and the package name is taken from the context.
                            request = originalRequest.newBuilder()
                                    .header("package-name", context.getPackageName())
                                    .header("fireworks-version-code", String.valueOf(16))
                                    .header("user-id", DeviceInfo.getUserId(context))
                                    .build();
                        }


                        // Only the amended request continues down the chain.
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .connectionSpecs(Collections.singletonList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0).cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384).build()))
                .build();

        // Retrofit rejects a base URL that does not end in "/", and AdApi's relative paths such as
        // "ads/banner" resolve beneath it. GsonConverterFactory.create() uses its own default
        // Gson.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ad.server", "https://adserver.example/api/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}
