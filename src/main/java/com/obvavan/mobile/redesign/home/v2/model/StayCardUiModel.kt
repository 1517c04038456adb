package com.obvavan.mobile.redesign.home.v2.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * UI model for stay card display.
 *
 * @property propertyName The name of the property
 * @property dateRange Formatted date range
 * @property confirmationNumber The reservation confirmation number
 * @property confirmationLabel Label for confirmation
 * @property propertyCode Property code
 * @property irisPropertyCode Property code in Iris
 * @property reservationType Reservation type code
 * @property propertyMedia List of property media
 * @property currentMediaIndex Index of currently displayed media
 * @property buttons List of action buttons
 * @property isUserSignedIn Whether the user is signed in
 */
data class StayCardUiModel(
    val propertyName: String,
    val dateRange: String,
    val confirmationNumber: String,
    val confirmationLabel: String,
    val propertyCode: String?,
    val irisPropertyCode: String?,
    val reservationType: ReservationType?,
    val propertyMedia: List<PropertyMediaItem>,
    val currentMediaIndex: Int,
    val buttons: List<StayCardButton>,
    val isUserSignedIn: Boolean
)
