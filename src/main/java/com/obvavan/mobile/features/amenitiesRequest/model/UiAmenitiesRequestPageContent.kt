package com.obvavan.mobile.features.amenitiesRequest.model

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCustRate
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestList

/**
 * cartEnabled is stored separately and is not derived from cartPrice.
 */
data class UiAmenitiesRequestPageContent(
    val title: String,
    val subTitle: String,
    val categories: List<UiAmenitiesRequestCategory>,
    val allItems: List<UiAmenitiesRequestList>,
    val footnote: String,
    val cartPrice: BookingByCustRate,
    val cartEnabled: Boolean
) {
    /** The same page with a new cart price (a fresh estimate, or none after the cart changed). */
    fun withCartPrice(price: BookingByCustRate) = copy(cartPrice = price)
}

/** One tab of the amenities page: a product category. */
data class UiAmenitiesRequestCategory(val id: String, val name: String)
