/*
 * Sends the stored access token to the T-Retail auth API as a mobile-access-token login.
 * Cancellation is rethrown, while every other failure is only logged, so refreshToken returns
 * normally either way.
 */
package com.obvavan.mobile.kmp.features.tretail.repository

import com.obvavan.mobile.kmp.common.SharedLogger
import com.obvavan.mobile.kmp.features.tretail.api.TRetailAuthApi
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import java.util.concurrent.CancellationException

/**
 * Default implementation of [TRetailRepository].
 *
 * @property authApi The T-Retail auth API service.
 * @property tokenStorage The token storage for persisting tokens.
 */
class DefaultTRetailRepository(
    private val authApi: TRetailAuthApi,
    override val tokenStorage: AuthTokenStorage,
) : TRetailRepository {

    override suspend fun refreshToken() {
        try {
            authApi.authenticate(
                body = mapOf(
                    LOGIN_TYPE_KEY to MOBILE_ACCESS_TOKEN,
                    ACCESS_TOKEN_KEY to tokenStorage.accessToken
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller instead of being logged as
            // a failed login.
            throw e
        } catch (e: Exception) {
            // Swallowed here, so callers cannot tell a failed login from a successful one.
            SharedLogger.logVerbose("TRetail authentication failed")
        }
    }

    private companion object {
        const val LOGIN_TYPE_KEY = "loginType"
        const val ACCESS_TOKEN_KEY = "mobileAccessToken"
        const val MOBILE_ACCESS_TOKEN = "MOBILE_ACCESS_TOKEN"
    }
}
