/*
 * Caches a single Retrofit instance together with the base url it was built for, rebuilds it
 * whenever a different url is asked for, and has its callbacks posted to the main looper.
 */
package com.lornerex.playes.client;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base url; callbacks run on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit = null;
    private static String lastBaseUrl;

    public static Retrofit getClient(String baseUrl) {
        // getClient(a) twice returns the same instance; a later getClient(b) builds a new one and
        // replaces the cached one.
        if (retrofit == null || !baseUrl.equals(lastBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            lastBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
