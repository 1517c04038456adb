package com.obvavan.mobile.kmp.client

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Where the app connects: when the system property `backend.url` is set (for example
 * `http://localhost:8089`), a request to `https://HOST/PATH?QUERY` is sent to
 * `${backend.url}/HOST/PATH?QUERY` instead, headers and body unchanged; unset, the code's own
 * hosts are used. The response keeps the original request, so the interceptors before this one
 * see the URL the code wrote. It goes last on each OkHttp client of the app.
 */
object BackendInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("backend.url")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url
        val target = backend.newBuilder()
            .addPathSegment(url.host)
            .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(target).build())
            .newBuilder()
            .request(request)
            .build()
    }
}
