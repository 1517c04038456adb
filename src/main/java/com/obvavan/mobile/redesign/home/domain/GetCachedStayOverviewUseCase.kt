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

    /**
     * The cached overview of the scope and language unless ignoreCacheRead; else a fresh one,
     * which is then cached.
     */
    suspend fun getStayOverview(
        language2Letter: String,
        cacheScope: HomeOverviewCacheScope,
        ignoreCacheRead: Boolean = false,
    ): HomeOverviewResponse {
        val key = cacheScope to language2Letter
        if (!ignoreCacheRead) {
            cache[key]?.let { return it }
        }
        return getHomeOverviewUseCase(language2Letter).also { cache[key] = it }
    }

    fun clearCache() {
        cache.clear()
    }
}
