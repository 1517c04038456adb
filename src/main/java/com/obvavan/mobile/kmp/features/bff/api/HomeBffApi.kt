package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse

/**
 * The home overview of the BFF: the intro card and the stay previews of the signed-in guest.
 */
interface HomeBffApi {
    suspend fun getHomeOverview(language: String): HomeOverviewResponse
}
