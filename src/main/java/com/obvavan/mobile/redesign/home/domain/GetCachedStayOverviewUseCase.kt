package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse
import com.obvavan.mobile.kmp.features.bff.usecase.GetHomeOverviewUseCase
import java.util.concurrent.ConcurrentHashMap

/**
 * The home overview, kept per cache scope (one per signed-in profile, one shared by signed-out
 * users) and language; sign-out clears it.
 */
class GetCachedStayOverviewUseCase(
    private val getHomeOverviewUseCase: GetHomeOverviewUseCase,
) {

    private val cache = ConcurrentHashMap<Pair<HomeOverviewCacheScope, String>, HomeOverviewResponse>()

    fun clearCache() {
        cache.clear()
    }
}
