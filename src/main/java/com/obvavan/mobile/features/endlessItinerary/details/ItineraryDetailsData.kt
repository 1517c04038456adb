/*
 * Groups the property code, itinerary id, reservation number and yacht flag together.
 */
package com.obvavan.mobile.features.endlessItinerary.details

data class ItineraryDetailsData(
    val propertyCode: String,
    val itineraryId: String,
    val reservationNo: String,
    val isYacht: Boolean
)
