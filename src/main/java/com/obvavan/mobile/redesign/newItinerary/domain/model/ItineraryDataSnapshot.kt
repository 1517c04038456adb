/*
 * Holds in one value the data an itinerary UI model is built from: reservation and property
 * details, guest name, chat availability, itinerary items, pre-arrival preferences and activity
 * image URLs keyed by string.
 */
package com.obvavan.mobile.redesign.newItinerary.domain.model

import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences

/**
 * As a data class, two snapshots with equal fields compare equal.
 */
data class ItineraryDataSnapshot(
    val confirmationNumber: String?,
    val propertyCode: String?,
    val guestFirstName: String,
    val isChatAvailable: Boolean,
    val propertyName: String,
    val propertyImageUrl: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val reservationCheckInTime: String?,
    val propertyTimeZone: String?,
    val itineraryItems: List<DomainItineraryItem>,
    val createdAtMs: Long,
    val preArrivalPreferences: PreArrivalPreferences?,
    val activityImageUrlsById: Map<String, String>,
)
