package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.HomeRepository

/**
 * Holds homeRepository, whose interface declares no members.
 */
class DefaultGetHomeOverviewUseCase(
    val homeRepository: HomeRepository
) : GetHomeOverviewUseCase
