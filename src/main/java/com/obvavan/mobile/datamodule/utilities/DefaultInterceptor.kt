package com.obvavan.mobile.datamodule.utilities

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers that every request of the app carries (the platform and the app's user agent,
 * as the shared ktor client does), unless the request sets them itself.
 */
class DefaultInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("os") == null) {
            builder.header("os", "Android")
        }
        if (request.header("User-Agent") == null) {
            builder.header("User-Agent", "fs-app-ua")
        }
        return chain.proceed(builder.build())
    }
}
