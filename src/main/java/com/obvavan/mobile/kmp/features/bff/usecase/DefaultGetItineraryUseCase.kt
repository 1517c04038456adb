package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse

/**
 * bffRepository must be a DefaultBffRepository, or the cast throws ClassCastException. The API's
 * Result is returned unchanged.
 */
class DefaultGetItineraryUseCase(
    private val bffRepository: BffRepository,
) : GetItineraryUseCase {

    // BffRepository exposes no members; the API is held by the default implementation.
    override suspend operator fun invoke(): List<ItineraryItemResponse> =
        (bffRepository as DefaultBffRepository).bffApi.getItinerary()
}
