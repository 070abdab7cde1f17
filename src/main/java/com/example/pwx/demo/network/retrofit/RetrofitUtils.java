/*
 * Lazily creates one shared RetrofitUtils that owns a single OkHttpClient with a 15 s connect
 * timeout and a 30 s read timeout. Each createServer call builds a fresh Retrofit on that client
 * for the given base URL, with Gson conversion and RxJava2 Observable calls. Services for
 * different hosts therefore share one connection pool.
 */
package com.example.pwx.demo.network.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the app: Gson bodies, RxJava2 Observables, one shared OkHttp client.
 */
public class RetrofitUtils {

    /**
     * Volatile, so a thread passing the unlocked null check never sees a partly built instance.
     */
    private static volatile RetrofitUtils instance;
    private final OkHttpClient client;

    private RetrofitUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                // Checked again inside the lock, so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public <T> T createServer(Class<T> service, String baseUrl, Context context) {
        // Retrofit throws IllegalArgumentException if the base URL's path does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
