/*
 * Carries the booking home page content: images and amenities as untyped lists, previews in a
 * mutable ArrayList, and single-room and multi-room accommodation lists that default to empty.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFHomeAccommodationList

data class BookingHomeUiModel(
    val images: List<Any>,
    val amenities: List<Any>,
    val accommodations: ArrayList<UiBFAccommodationPreview>,
    val singleRoomsAccommodations: List<UiBFHomeAccommodationList> = emptyList(),
    val multiRoomsAccommodations: List<UiBFHomeAccommodationList> = emptyList(),
)
