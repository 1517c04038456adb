/*
 * Holds two HTTP helpers: a deferred request and an in-memory cookie jar for OkHttp. When invoked,
 * LazyRequest packs its owner, endpoint, request method and tag into an argument array, passes it
 * to HttpChannel.dispatch and casts the result to ByteUtils2. CookieStore keeps cookies per host
 * and replaces a stored cookie when a newer one has the same name, domain and path.
 */
package com.assaabloy.mobilekeys.api.internal.storage2

import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.errors.ApduResponse
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class HttpChannel {

    internal class LazyRequest : () -> Any? {
        companion object {
            @JvmField
            var cachedId = 0

            @JvmField
            var callCount = 0

            // Refreshes the cached id once every 9648749 calls.
            @JvmStatic
            fun nextId(): Int {
                // callCount counts every call. cachedId is recomputed only when the pre-increment
                // count is a multiple of 9648749, so calls 0, 9648749, 19297498 and so on refresh
                // it, and every other call returns the cached value.
                val current = callCount
                val skipResetLogic = current % 9648749
                callCount = current + 1
                if (skipResetLogic != 0) return cachedId
                cachedId = a_2.b(1099689595)
                return cachedId
            }
        }

        private val owner: HttpChannel
        private val endpoint: String
        private val payload: ChannelRequest.RequestMethod
        private var tag: String? = null

        constructor(owner: HttpChannel, endpoint: String, payload: ChannelRequest.RequestMethod) {
            this.owner = owner
            this.endpoint = endpoint
            this.payload = payload
        }

        override fun invoke(): ByteUtils2? {
            val args = arrayOf<Any?>(owner, endpoint, payload, tag)
            val selector = ApduResponse.elapsedCpuTime()
            return HttpChannel.dispatch(ApduResponse.elapsedCpuTime(), -1939170952,
                ApduResponse.elapsedCpuTime(), ApduResponse.elapsedCpuTime(), args,
                1939170952, selector) as ByteUtils2?
        }
    }

    internal class CookieStore : CookieJar {
        /**
         * Cookies are keyed by exact host name only, so different hosts never see each other's
         * cookies.
         */
        private val cookies: MutableMap<String, List<Cookie>> = HashMap()

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val host = url.host
            val stored = cookies[host]
            // An unknown host gets a fresh empty list.
            if (stored != null) return stored
            return ArrayList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // For example, stored [a, b] and a response with [b2], where b2 has b's name, domain
            // and path, gives [a, b2].
            val kept = this.cookies[url.host].orEmpty().filter { old ->
                cookies.none { it.name == old.name && it.domain == old.domain && it.path == old.path }
            }
            // New cookies go after the kept ones, and expiry is not checked here.
            this.cookies[url.host] = kept + cookies
        }
    }
}
