/*
 * Ties ancillary product recommendations to one reservation by confirmation number, property code
 * and check-in and check-out dates and time.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class ReservationAncillaryProducts(
    val confirmationNumber: String,
    val propertyOwsCode: String,
    val checkInDate: String,
    val checkOutDate: String,
    val checkInTime: String,
    val ancillaryRecommendations: ArrayList<AncillaryProduct>
)
