package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse

/**
 * APIs related to the home overview
 */
interface GetHomeOverviewUseCase {

    suspend operator fun invoke(language: String): HomeOverviewResponse
}
