/*
 * Immutable display data for one reservation. After an ETA update every field is copied as is,
 * except checkInDateTime, which takes the new arrival summary.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

data class UiReservationInfo(
    val propertyName: String,
    val propertyFullAddress: String,
    val phoneNumber: String,
    val latitude: Double,
    val longitude: Double,
    val resConfirmNumber: String,
    val checkInDateTime: String,
    val checkoutDate: String,
    val estimatedCostAvailable: Boolean,
    val totalCost: String,
    val isCancelAvailable: Boolean,
    val guests: List<UiReservationInfoGuest>
)
