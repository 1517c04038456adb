package com.ixdarex.android.apps.mobilevalethelper.api;

import com.ixdarex.android.apps.mobilevalethelper.GuestManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API management subscription key to every request. When the system property
 * backend.url is set, the request goes to ${backend.url}/HOST/PATH?QUERY instead (the same rule
 * as the app's own HTTP client).
 */
public class ApiOkHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String key = GuestManager.getAPIManagementKey();
        if (key != null && !key.isEmpty()) {
            builder.header("Ocp-Apim-Subscription-Key", key);
        }
        String backend = System.getProperty("backend.url");
        if (backend != null && !backend.isEmpty()) {
            HttpUrl url = request.url();
            String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
            HttpUrl target = HttpUrl.parse(backend.replaceAll("/+$", "") + "/" + url.host() + url.encodedPath() + query);
            if (target != null) builder.url(target);
        }
        return chain.proceed(builder.build());
    }
}
