/*
 * Carries the status and text shown on the activity confirmation card; each nullable value pairs
 * with a non-null label, and a null value hides that field on the card.
 */
package com.obvavan.mobile.redesign.activityDetails.model

import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus

data class ActivityDetailsConfirmationCardUiModel(
    val status: ActivityStatus,
    val statusLabel: String,
    val vendor: String?,
    val dateLabel: String,
    val date: String?,
    val timeLabel: String,
    val time: String?,
    val priceLabel: String,
    val price: String?,
    val guestsLabel: String,
    val guests: String?,
    val locationLabel: String,
    val location: String?,
    val notesLabel: String,
    val notes: String?
)
