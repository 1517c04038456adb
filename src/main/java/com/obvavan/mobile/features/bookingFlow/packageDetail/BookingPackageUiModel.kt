/*
 * Holds the display texts and flags for the package detail screen. The click listener toggles
 * terms by writing a copy with only isTCExpanded flipped back to the UI state, leaving every other
 * field unchanged.
 */
package com.obvavan.mobile.features.bookingFlow.packageDetail

data class BookingPackageUiModel(
    val pageTitle: String,
    val packageTitle: String,
    val price: String,
    val priceLabel: String,
    val feeDisclaimer: String,
    val selectPackageText: String,
    val cancellation: String,
    val inclusionsAvailable: Boolean,
    val inclusionsTitle: String,
    val inclusions: List<String>,
    val conditionsAvailable: Boolean,
    val conditionsTitle: String,
    val conditions: List<String>,
    val termsConditionsTitle: String,
    val termsConditions: String,
    val cancellationPolicy: String,
    val isTCExpanded: Boolean
)
