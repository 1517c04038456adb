/*
 * Holds one itinerary stop, with its port, date-time and status all kept as plain strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class ItineraryStop(
    val port: String,
    val dateTime: String,
    val status: String
)
