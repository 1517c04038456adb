/*
 * Lazily builds one Retrofit instance and returns that same object on later calls. The base URL
 * and the logging switch come from GuestManager. The OkHttp client gets fixed timeouts,
 * ApiOkHttpInterceptor, and an ApiHostnameVerifier that calls back into acceptHostname here.
 */
package com.ixdarex.android.apps.mobilevalethelper.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * a singleton class to get retrofit client for api requests
 */

public class ApiClient {

    private static HttpLoggingInterceptor.Level logLevel =
            HttpLoggingInterceptor.Level.BODY;

    private static Retrofit retrofit;
    private static String baseURL;

    public static boolean acceptHostname(String hostname, SSLSession session) {
        return verifyWithDefault(hostname, session);
    }

    private static boolean verifyWithDefault(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static Retrofit getClient() {
        // Read from GuestManager only while still null, so a URL GuestManager reports later never
        // reaches this class.
        if (baseURL == null)
            baseURL = GuestManager.getBaseURL();
        if (retrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            // The logger is added ahead of ApiOkHttpInterceptor, so it sees each request before
            // that interceptor and each response after it.
            if (GuestManager.getHttpLevelLogging()==true) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(logLevel);
                httpClient.addInterceptor(logging);
            }
            httpClient.addInterceptor(new ApiOkHttpInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .hostnameVerifier(new ApiHostnameVerifier());

            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .setPrettyPrinting()
                    .create();

            // If the builder throws, for example on a malformed base URL, retrofit stays null and
            // null is returned. The next call then tries again.
            try {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseURL)
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retrofit;
    }
}
