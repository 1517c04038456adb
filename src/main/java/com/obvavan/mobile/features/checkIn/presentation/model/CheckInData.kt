/*
 * Holds the reservation, guest contact details, property settings and feature flags loaded for
 * check-in. CheckInUiModel keeps it nullable, and CheckInSuccessInput reads its
 * isMobileKeyEnabled.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import org.joda.time.DateTime

data class CheckInData(
    val uiReservation: UiReservation,
    val userEmail: String,
    val userPhoneNumber: String,
    val estimatedTotalVisible: Boolean,
    val checkInDate: DateTime,
    val isChatEnabled: Boolean,
    val isMobileKeyEnabled: Boolean,
    val propertyPhoneNumber: String,
    val isPropertyInChina: Boolean,
    val isActivityManagerEnabled: Boolean,
    val propertyCode: String,
    val pushToken: String,
    val regCard: String
)
