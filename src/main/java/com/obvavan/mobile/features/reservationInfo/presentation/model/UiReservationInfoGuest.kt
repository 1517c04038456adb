/*
 * Display data for one guest, with the adult count held as text.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

data class UiReservationInfoGuest(
    val fullName: String,
    val email: String,
    val adults: String
)
