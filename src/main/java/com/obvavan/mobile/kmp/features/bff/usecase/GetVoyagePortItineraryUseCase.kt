package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Retrieve port itinerary for voyage
 */
interface GetVoyagePortItineraryUseCase
