package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse

/**
 * APIs related to the itinerary
 */
interface GetItineraryUseCase {

    suspend operator fun invoke(): List<ItineraryItemResponse>
}
