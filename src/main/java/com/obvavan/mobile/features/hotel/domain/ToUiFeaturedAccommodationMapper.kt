package com.obvavan.mobile.features.hotel.domain

/**
 * baseImageUrl is fixed for the lifetime of each instance and comes from the Koin parameters.
 */
class ToUiFeaturedAccommodationMapper(
    private val baseImageUrl: String
)
