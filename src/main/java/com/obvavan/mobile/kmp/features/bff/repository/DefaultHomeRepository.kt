/*
 * Implements HomeRepository by passing the language straight to homeBffApi and returning its
 * response unchanged.
 */
package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.api.HomeBffApi
import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse

/**
 * HomeRepository over homeBffApi.
 */
class DefaultHomeRepository(
    val homeBffApi: HomeBffApi
): HomeRepository {

    /**
     * Adds no caching or mapping, and any exception from the API reaches the caller.
     */
    override suspend fun getHomeOverview(language: String): HomeOverviewResponse =
        homeBffApi.getHomeOverview(language)
}
