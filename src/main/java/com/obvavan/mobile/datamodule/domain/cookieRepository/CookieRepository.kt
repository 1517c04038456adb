/*
 * Reads cookies by type, and uses suspend calls to request auth cookies, reporting success as a
 * Boolean, and to check expiry.
 */
package com.obvavan.mobile.datamodule.domain.cookieRepository

import com.obvavan.mobile.datamodule.utilities.CookiesType

interface CookieRepository {
    fun getCookie(type: CookiesType): String
    suspend fun requestAuthCookie(): Boolean
    suspend fun requestTRetailsAuthCookie(): Boolean

    suspend fun checkIfCookieExpired(type: CookiesType)

}
