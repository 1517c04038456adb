/*
 * Declares one argument-free suspend call that yields a YachtTokenResponse.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.YachtTokenResponse

interface BffAuthApi {

    suspend fun fetchYachtToken(): YachtTokenResponse
}
