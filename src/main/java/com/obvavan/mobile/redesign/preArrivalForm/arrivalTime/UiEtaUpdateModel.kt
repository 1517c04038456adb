/*
 * Holds the display text and error flag for the arrival-time step; loadUiState builds it, and
 * later updates replace it through copy.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

data class UiEtaUpdateModel(
    val selectedTime: String,
    val checkinDate: String,
    val title: String,
    val description: String,
    val checkInDateLabel: String,
    val checkInTimeLabel: String,
    val bottomButtonText: String,
    val checkInTimeValid: Boolean = true,
    val errorMessage: String = ""
)
