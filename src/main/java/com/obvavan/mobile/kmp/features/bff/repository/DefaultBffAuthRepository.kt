/*
 * Implements BffAuthRepository by fetching a yacht token from BffAuthApi and saving it in
 * AuthTokenStorage before returning it.
 */
package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.api.BffAuthApi
import com.obvavan.mobile.kmp.settings.AuthTokenStorage

class DefaultBffAuthRepository(
    val api: BffAuthApi,
    private val tokenStorage: AuthTokenStorage,
) : BffAuthRepository {

    // Fetches a yacht token, stores it and returns it.
    suspend fun requestYachtToken(): String {
        val response = api.fetchYachtToken()
        // If fetchYachtToken throws, this save is never reached and storage is left untouched.
        tokenStorage.saveYachtToken(response.yachtToken)
        return response.yachtToken
    }
}
