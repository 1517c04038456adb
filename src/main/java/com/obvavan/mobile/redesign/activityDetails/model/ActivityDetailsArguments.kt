/*
 * Carries the parcelable arguments that open activity details: either the identifiers of an
 * itinerary item, or a standalone request snapshot whose property code may be null.
 */
package com.obvavan.mobile.redesign.activityDetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ActivityDetailsArguments : Parcelable {

    @Parcelize
    data class Itinerary(
        val itineraryId: String,
        val propertyCode: String,
        val confirmationNumber: String?,
    ) : ActivityDetailsArguments()

    @Parcelize
    data class StandaloneRequest(
        val propertyCode: String?,
        val request: StandaloneRequestSnapshot,
    ) : ActivityDetailsArguments()
}
