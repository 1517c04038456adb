/*
 * Builds and caches one Retrofit-backed service for each of two backends, each reading its base
 * URL from the app's string resources. Both factory methods are synchronized and create their
 * service on the first call only, then return the same instance. configRetrofit assembles the
 * OkHttp client and the Retrofit instance they share in shape, and the MCM service alone gets a
 * Gson that reads Property through PropertyDeserializer.
 */
package com.obvavan.mobile.utilities;

import com.obvavan.mobile.kmp.client.BackendInterceptor;
import com.obvavan.mobile.FSApplication;
import com.obvavan.mobile.R;
import com.obvavan.mobile.datamodule.data.activityManager.AmApiService;
import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService;
import com.obvavan.mobile.datamodule.utilities.FakeInterceptor;
import com.obvavan.mobile.datamodule.utilities.deserializers.PropertyDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class RetrofitHelper {

    private static McmDataApiService mMcmDataApiService;
    private static AmApiService mAmApiService;

    /**
     * Synchronized so the null check and the assignment happen as one step, which means concurrent
     * first callers still end up with a single cached service.
     */
    public static synchronized McmDataApiService createMcmDataApiService() {
        if ( mMcmDataApiService == null ) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Property.class, new PropertyDeserializer())
                    .create();

            // Passing 0 and null keeps the FakeInterceptor out of this client.
            mMcmDataApiService = configRetrofit(FSApplication.Companion.getAppContext().getString(R.string.mcm_api_url), gson, 0, null).create(McmDataApiService.class);
        }
        return mMcmDataApiService;
    }

    public static synchronized AmApiService createAmApiService() {
        if ( mAmApiService == null ) {
            Gson gson = new GsonBuilder().create();

            mAmApiService = configRetrofit(FSApplication.Companion.getAppContext().getString(R.string.messenger_api_url), gson, 0, null).create(AmApiService.class);
        }
        return mAmApiService;
    }

    /**
     * The FakeInterceptor is added only when the status code is non-zero and the path is non-null.
     * It is added before the logging interceptor and BackendInterceptor, so it runs first among
     * the application interceptors.
     */
    private static Retrofit configRetrofit(String baseUrl, Gson gson, int fakeInterceptorSatusCode, String fakeInterceptorResponsePath) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor is in the chain but logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        if ( fakeInterceptorSatusCode != 0 && fakeInterceptorResponsePath != null ) {
            httpClient.interceptors().add(new FakeInterceptor(fakeInterceptorSatusCode, fakeInterceptorResponsePath));
        }

        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);

        // Headers
        httpClient.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("Content-Type", "application/json");
                builder.header("Accept", "application/json");

                Request request = builder.build();
                return chain.proceed(request);
            }
        });
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(BackendInterceptor.INSTANCE);

        OkHttpClient client = httpClient.build();

        // Every call returned by the service is subscribed on the io scheduler unless the caller
        // overrides it.
        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxAdapter)
                .client(client)
                .build();

        return retrofit;
    }
}
