/*
 * A parcelable group of the step type, confirmation number and property code that is passed to the
 * guest list screen.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArrivalDocumentGuestListArguments(
    val type: String,
    val confirmationNumber: String,
    val propertyCode: String
) : Parcelable
