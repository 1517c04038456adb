/*
 * Pairs shared token storage with a suspending refresh, letting callers check stored tokens first.
 */
package com.obvavan.mobile.kmp.features.tretail.repository

import com.obvavan.mobile.kmp.settings.AuthTokenStorage

/**
 * Repository interface for T-Retail operations.
 */
interface TRetailRepository {

    val tokenStorage: AuthTokenStorage

    suspend fun refreshToken()
}
