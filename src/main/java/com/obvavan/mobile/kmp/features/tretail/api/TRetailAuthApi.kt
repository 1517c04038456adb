package com.obvavan.mobile.kmp.features.tretail.api

/**
 * API interface for T-Retail authentication.
 */
interface TRetailAuthApi {

    /**
     * Returns nothing; a failed call is reported only by throwing.
     */
    suspend fun authenticate(body: Map<String, String>)
}
