/*
 * Holds one guest's first and last name and whether they count as an adult.
 */
package com.obvavan.mobile.datamodule.domain.itinerary.model

data class DomainItineraryGuest(
    val firstName: String,
    val lastName: String,
    val isAdult: Boolean,
)
