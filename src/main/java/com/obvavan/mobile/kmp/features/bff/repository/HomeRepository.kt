/*
 * Declares a single home overview call taking a language string, which DefaultHomeRepository
 * forwards.
 */
package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse

/**
 * The home overview, for DefaultGetHomeOverviewUseCase.
 */
interface HomeRepository {
    suspend fun getHomeOverview(language: String): HomeOverviewResponse
}
