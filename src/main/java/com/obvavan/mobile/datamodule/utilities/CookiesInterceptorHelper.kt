/*
 * Maps a URL to a CookiesType by prefix match, in order, first match winning: one prefix gives
 * TRetail, two give Residence, and anything else Unknown.
 */
package com.obvavan.mobile.datamodule.utilities

import javax.inject.Inject

class CookiesInterceptorHelper @Inject constructor() {
    companion object {
        @JvmStatic
        fun classifyUrl(url: String): CookiesType {
            return when {
                url.startsWith("https://reservations.hotels.example/tretail/") -> CookiesType.TRetail
                url.startsWith("https://messenger.hotels.example/") || url.startsWith("https://mcm.hotels.example/api/v1/") -> CookiesType.Residence
                else -> CookiesType.Unknown
            }
        }
    }
}
