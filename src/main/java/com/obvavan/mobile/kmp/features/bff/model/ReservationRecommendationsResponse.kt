/*
 * Serializable response linking a reservation's confirmation number, property code and stay dates
 * to recommended ancillary products.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Dates and times stay as raw strings, with no parsing here.
 */
@Serializable
public data class ReservationRecommendationsResponse(
    val confirmationNumber: String?,
    val propertyOwsCode: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val checkInTime: String?,
    val ancillaryRecommendations: List<AncillaryProductResponse>?,
)
