/*
 * OkHttp interceptor that classifies each request URL, attaches the stored cookie for known types,
 * and for Residence requests answers a 401 or 403 by requesting a new auth cookie and retrying
 * once. Repository calls run inside runBlocking, so the calling thread waits on them.
 */
package com.obvavan.mobile.datamodule.utilities

import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor @Inject constructor(
    private val cookieRepository: CookieRepository,
    private val helper: CookiesInterceptorHelper,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        return runBlocking {

            val url = originalRequest.url.toUrl().toString()
            val cookiesType = CookiesInterceptorHelper.classifyUrl(url)

            cookieRepository.checkIfCookieExpired(cookiesType)
            val cookie = cookieRepository.getCookie(cookiesType)

            when (cookiesType) {
                CookiesType.TRetail -> {
                    builder.addHeader("Cookie", cookie)
                    chain.proceed(builder.build())
                }

                CookiesType.Residence -> {
                    builder.addHeader("Cookie", cookie)
                    val response = chain.proceed(builder.build())

                    // Unauthorized or forbidden: request a new auth cookie and retry once
                    if (listOf(
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            HttpURLConnection.HTTP_FORBIDDEN
                        ).contains(response.code)
                    ) {
                        cookieRepository.requestAuthCookie()
                        // header replaces the earlier Cookie value, where addHeader would send
                        // both.
                        builder.header("Cookie", cookieRepository.getCookie(cookiesType))
                        // The first response is closed before proceeding again so its connection
                        // is released.
                        response.close()
                        // The retried response is returned whatever its status, so there is no
                        // second retry.
                        chain.proceed(builder.build())
                    } else {
                        response
                    }
                }

                CookiesType.Unknown -> {
                    // Other URLs pass through without a Cookie header.
                    chain.proceed(builder.build())
                }
            }
        }
    }
}
