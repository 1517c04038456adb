/*
 * Describes one guest row in the arrival document list as a parcelable value. It holds an id, a
 * display name, a completion flag, and an optional document model and emergency contact model.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import android.os.Parcelable
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArrivalDocumentGuestItem(
    val id: String,
    val name: String,
    val done: Boolean,
    val document: ArrivalDocumentUiModel?,
    val emergencyContact: EmergencyContactUiModel?
) : Parcelable
