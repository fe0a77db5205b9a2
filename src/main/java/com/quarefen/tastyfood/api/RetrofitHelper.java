/*
 * Lazily created singleton holding one Retrofit instance bound to ApiRequest.STATIC_BASE_URL, with
 * an OkHttpClient using five-second read, write and connect timeouts. getApiService builds
 * ApiService2 proxies from it, and createRequestBody wraps a string as a JSON body. clearInstance
 * drops the singleton, so the next getInstance rebuilds both the client and Retrofit.
 */
package com.quarefen.tastyfood.api;

import android.util.Log;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import unnamed.ApiRequest;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile RetrofitHelper instance;

    private OkHttpClient okHttpClient;
    private int readTimeoutSeconds = 5;
    private int writeTimeoutSeconds = 5;
    private int connectTimeoutSeconds = 5;

    private GsonConverterFactory gsonConverter;
    private Retrofit retrofit = null;

    public static void clearInstance(){
        instance = null;
    }

    private RetrofitHelper() {
        gsonConverter = GsonConverterFactory.create(new GsonBuilder().create());
        init();
    }

    private void init() {
        initRetrofit();
    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiRequest.STATIC_BASE_URL)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("RetrofitHelper", "message : "+message);
            }
        });
        // BODY logs full headers and bodies only when AppSettings.debug is true. The level is
        // fixed when the client is built, so a later change to debug does not affect an existing
        // instance.
        loggingInterceptor.setLevel(com.quarefen.tastyfood.AppSettings.debug
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // createOkHttpClient runs only from the constructor, so each instance builds its client
        // once.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .build();
        }

        return okHttpClient;
    }

    public static RetrofitHelper getInstance() {

        // The unlocked check is the fast path. The second check inside the lock stops two racing
        // threads from both constructing an instance.
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }

        return instance;
    }


    public ApiService2 getApiService() {

        // Retrofit.create returns a new proxy on each call.
        return retrofit.create(ApiService2.class);

    }

    public RequestBody createRequestBody(String content){

        // The content is sent exactly as given, labelled as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);

    }

}
