/*
 * Groups a guest's names, contact details, address, confirmation number and two identifiers into a
 * Parcelable that can travel in a Bundle.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateProfileArgumentsData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val address: String,
    val confirmationNumber: String,
    val orsNameId: String,
    val salesForceId: String,
) : Parcelable
