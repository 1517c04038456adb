/*
 * Reads a property's id, names, primary phone and region from a JSON response, along with nested
 * upcoming-trip image and accepted-payment data.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any key missing from the JSON as null, so callers must null-check each field,
 * including every step of upcomingTrip.mobileImage.url.
 */
class BFPropertyInfoResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("shortName")
    val shortName: String?,

    @SerializedName("officialName")
    val officialName: String?,

    @SerializedName("sortingName")
    val sortingName: String?,

    @SerializedName("rbfName")
    val rbfName: String?,

    @SerializedName("phoneNumberPrimary")
    val phoneNumberPrimary: String?,

    @SerializedName("region")
    val region: String?,

    @SerializedName("upcomingTrip")
    val upcomingTrip: BFUpcomingTripImageResponse?,

    @SerializedName("payments")
    val payments: BFAcceptedPaymentsResponse?,
)
