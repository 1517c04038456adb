package com.obvavan.mobile.redesign.activityDetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable snapshot of a standalone request, passed to activity details.
 */
@Parcelize
data class StandaloneRequestSnapshot(
    val title: String,
    val isConfirmed: Boolean,
    val vendor: String?,
    val requestDate: String?,
    val requestTime: String?,
    val preferredTimeOfDay: String?,
    val confirmationNumber: String?,
    val numberOfGuests: Int?,
    val duration: String?,
    val guestNotes: String?,
    val cancellationPolicy: String?,
) : Parcelable
