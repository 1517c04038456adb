package com.obvavan.mobile.datamodule.utilities.akamaiBot

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The bot manager's interceptor on the mobile API client. The headers it would add come from the
 * bot manager SDK's sensor, which this build does not carry (see AkamaiBotInitializer), so the
 * request goes on as it is.
 */
class AkamaiBotInterceptor(
    private val headerRepo: AkamaiBotInterceptorHeaderRepo,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    /** The bot manager's headers for a request made outside this client; none without its sensor. */
    fun headers(): HashMap<String, String> = HashMap()
}
