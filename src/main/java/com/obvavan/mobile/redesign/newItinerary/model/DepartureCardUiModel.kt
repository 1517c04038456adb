/*
 * Departure card data; time defaults to "10:00 AM" when the caller omits it.
 */
package com.obvavan.mobile.redesign.newItinerary.model

public data class DepartureCardUiModel(
    val title: String,
    val description: String,
    val transportationAction: TransportationActionRowUiModel,
    val time: String = "10:00 AM",
)
