package com.obvavan.mobile.features.amenitiesRequest.model

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCustRate

/**
 * cartEnabled is stored separately and is not derived from cartPrice.
 */
data class UiAmenitiesRequestPageContent(
    val title: String,
    val subTitle: String,
    val categories: List<UiAmenitiesRequestCategory>,
    val allItems: List<UiAmenitiesRequestItem>,
    val footnote: String,
    val cartPrice: BookingByCustRate,
    val cartEnabled: Boolean
)
