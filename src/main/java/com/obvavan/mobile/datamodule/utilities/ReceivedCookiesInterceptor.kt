/*
 * OkHttp interceptor that, after each response, saves an auth cookie from Set-Cookie into
 * encrypted preferences under a key chosen by the URL's CookiesType. Only the first header's
 * name=value part is kept, and the response is returned unchanged.
 */
package com.obvavan.mobile.datamodule.utilities

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor @Inject constructor(
    val sharedPrefManager: EncryptedSharedPrefManager,
    helper: CookiesInterceptorHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.headers("Set-Cookie").isNotEmpty()) {
            // Only the first Set-Cookie header is inspected
            val setCookieHeader = response.headers("Set-Cookie").firstOrNull()
            if (setCookieHeader != null) {
                // Segment 0 is the name=value pair: UserToken=abc; Path=/ stores UserToken=abc.
                val cookies = setCookieHeader.split(";")
                if (cookies.isNotEmpty()) {
                    val setCookies = cookies[0]
                    if (setCookies.startsWith("UserToken") || setCookies.startsWith("jwt")) {
                        // response.request is the request that produced this response, which can
                        // differ from the original after redirects.
                        val url = response.request.url.toUrl().toString()
                        when (CookiesInterceptorHelper.classifyUrl(url)) {
                            CookiesType.TRetail -> sharedPrefManager.put("T_RETAIL_COOKIE", setCookies)

                            CookiesType.Residence -> sharedPrefManager.put("RESI_AUTH_COOKIE", setCookies)

                            else -> {}
                        }
                    }
                }
            }
        }

        return response
    }
}
