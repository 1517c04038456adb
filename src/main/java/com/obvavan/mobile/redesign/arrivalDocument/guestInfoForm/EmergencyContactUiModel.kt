/*
 * Parcelable snapshot of an emergency contact; name and number are required, and every other
 * detail may be null.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyContactUiModel(
    val name: String,
    val number: String,
    val relationship: String?,
    val email: String?,
    val residenceAddress: String?,
    val residenceCountry: String?,
    val residencePostcode: String?
) : Parcelable
