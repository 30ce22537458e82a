/*
 * Builds and caches Retrofit instances as a single enum-based instance. netRent and netPay each
 * build their Retrofit on the first call and return the same one afterwards. The base URL comes
 * from a system property, or the URL constant if the property is not set. Each Retrofit gets its
 * own OkHttpClient from getClient, which logs every request before sending it.
 */
package com.zentevo.zhuanzhuan.net;

import android.util.Log;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zentevo.zhuanzhuan.utils.converter.StringConverterFactory;

import java.io.IOException;

import retrofit.Retrofit;

public enum NetClient {
    INSTANCE;

    /**
     * These stay null until the matching getter first runs, then stay cached.
     */
    private Retrofit mRetrofitRent;
    private Retrofit mRetrofit;
    private Retrofit mRetrofitPay;

    /**
     * Both constants hold the same URL, and the system property overrides both. The trailing slash
     * makes relative endpoint paths resolve beneath phoneTribe_interface/ rather than replacing
     * its last segment.
     */
    public static final String URLRent = "https://api.phone.example/phoneTribe_interface/";
    public static final String URLPAY = "https://api.phone.example/phoneTribe_interface/";
    /**
     * System property that points the app at another server (for example a test server on this
     * machine); without it the URLs above are used.
     */
    public static final String API_URL_PROPERTY = "zhuanzhuan.api.url";

    /**
     * The property is read only when the instance is built, so setting it after the first call has
     * no effect.
     */
    public Retrofit netRent() {
        if (mRetrofitRent == null) {
            mRetrofitRent = new Retrofit.Builder()
                    .baseUrl(System.getProperty(API_URL_PROPERTY, URLRent))
                    .addConverterFactory(new StringConverterFactory())
                    .client(getClient())
                    .build();
        }
        return mRetrofitRent;
    }

    public Retrofit netPay() {
        if (mRetrofitPay == null) {
            mRetrofitPay = new Retrofit.Builder()
                    .baseUrl(System.getProperty(API_URL_PROPERTY, URLPAY))
                    .addConverterFactory(new StringConverterFactory())
                    .client(getClient())
                    .build();
        }
        return mRetrofitPay;
    }

    /**
     * A new client is created on every call, so the two Retrofits share no connection pool.
     */
    private OkHttpClient getClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                System.nanoTime();
                // Only the path is logged; query strings may carry passwords and auth codes
                Log.e("retrofit", String.format("Sending request %s on %s%n%s", request.url().getPath(), chain.connection(), request.headers()));
                // Passes the request on unchanged and returns the response as received.
                return chain.proceed(request);
            }
        });
        return httpClient;
    }
}
