package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview

/**
 * accommodations is declared as ArrayList, not List, so holders can change it in place.
 */
data class BookingHomeUiModel(
    val images: List<Any>,
    val amenities: List<Any>,
    val accommodations: ArrayList<UiBFAccommodationPreview>
)
