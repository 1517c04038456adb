/*
 * Holds display strings for the stay header; the property image may be absent.
 */
package com.obvavan.mobile.redesign.newItinerary.model

data class StayDetailsUiModel(
    val propertyName: String,
    val checkInDate: String,
    val checkOutDate: String,
    val dateRangeText: String,
    val imageUrl: String?,
    val explorePropertyText: String
)
