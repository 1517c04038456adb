/*
 * Parcelize generates Parcelable code for these guest, confirmation and property identifiers.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiBoardingPassPageData(
    val guestId: String,
    val confirmationNumber: String,
    val propertyCode: String
) : Parcelable
