/*
 * Pairs the full property list with the mutable rows currently displayed.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus

data class HotelStatusUiModel(
    val properties: List<Any>,
    var displayItems: ArrayList<Any>
)
