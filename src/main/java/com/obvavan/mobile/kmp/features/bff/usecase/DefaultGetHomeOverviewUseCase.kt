/*
 * Implements GetHomeOverviewUseCase as an operator invoke, so callers write useCase(language).
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse
import com.obvavan.mobile.kmp.features.bff.repository.HomeRepository

/**
 * Loads the home overview through homeRepository.
 */
class DefaultGetHomeOverviewUseCase(
    val homeRepository: HomeRepository
) : GetHomeOverviewUseCase {

    /**
     * Delegates to homeRepository; with DefaultHomeRepository, the language reaches homeBffApi
     * unchanged.
     */
    override suspend operator fun invoke(language: String): HomeOverviewResponse =
        homeRepository.getHomeOverview(language)
}
