/*
 * Builds the one Retrofit instance that every request wrapper in this package reads from
 * ApiClient.retrofit. initialize derives a ClientSettings from the base URL and cache directory
 * and sets up the object from getUnits.values with two 30000 ms values, a true flag and the
 * settings cache. It then passes in the interceptor objects in a fixed sequence and gives the
 * object it finally produces to Retrofit, together with a Gson converter. Running initialize again
 * replaces the shared instance for every later call.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.network.common.ClientSettings;
import com.radiusnetworks.flybuy.api.network.interceptors.ApplicationInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.FirstNetworkInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.FourthNetworkInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.SecondNetworkInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.ThirdNetworkInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import o.checkValidValue;
import o.getUnits;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    /**
     * Null until initialize finishes. Wrappers read it when they build a Call, not when they are
     * constructed.
     */
    public static Retrofit retrofit;

    public static void initialize(String baseUrl, File cacheDir) {
        KotlinIntrinsics.values(baseUrl, "");
        KotlinIntrinsics.values(cacheDir, "");
        ClientSettings settings = new ClientSettings(baseUrl, cacheDir);
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create());
        getUnits.values clientBuilder = new getUnits.values();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // 30000 ms is 30 seconds, and the same value goes to both of the first two calls.
        getUnits.values configured = clientBuilder.invoke(30000L, timeUnit).values(30000L, timeUnit).invoke(true).valueOf(settings.cache);
        configured.invoke(new ApplicationInterceptor());
        configured.invokeSuspend(new FirstNetworkInterceptor());
        configured.invokeSuspend(new SecondNetworkInterceptor());
        configured.invokeSuspend(new ThirdNetworkInterceptor());
        configured.invokeSuspend(new FourthNetworkInterceptor());
        // Full request and response bodies are only logged when the settings enable it
        if (settings.loggingEnabled) {
            checkValidValue loggingInterceptor = new checkValidValue();
            loggingInterceptor.values(checkValidValue.invoke.BODY);
            configured.invokeSuspend(loggingInterceptor);
        }
        // Retrofit.Builder.client takes an OkHttpClient, so this call produces the finished client
        // from everything passed in above. The field is set only after build returns.
        Retrofit build = builder.client(configured.invokeSuspend()).build();
        KotlinIntrinsics.create(build, "");
        retrofit = build;
    }
}
