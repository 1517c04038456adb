/*
 * Bundles a guest id, its arrival document model and a confirmation number as a Parcelable so they
 * can travel in a Bundle.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import android.os.Parcelable

import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestDocumentArgumentsModel(val guestId: String, val document: ArrivalDocumentUiModel, val confirmationNumber: String): Parcelable
