/*
 * Holds the code location that Gson writes under the locationByCode key of a booking destination.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.google.gson.annotations.SerializedName

data class BookingSetIdDestinationRequest(
    @SerializedName("locationByCode")
    val locationByCode: BookingSetIdLocationRequest
)
