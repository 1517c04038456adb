package com.obvavan.mobile.kmp.features.tretail.usecase

/**
 * Use case to retrieve T-Retail user token.
 */
interface GetTRetailUserToken {

    /**
     * Refreshes only when the token is missing or expired.
     */
    suspend operator fun invoke()

    /**
     * Refreshes unconditionally.
     */
    suspend fun forceRefresh()
}
