/*
 * Three optional email flags for a booking request; each defaults to null, so callers pass only
 * the flags they need.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFBookingEmailOptionsRequest(
    @SerializedName("sendGuestEmail") val sendGuestEmail: Boolean? = null,
    @SerializedName("inBookingFlow") val inBookingFlow: Boolean? = null,
    @SerializedName("specialRequestChanged") val specialRequestChanged: Boolean? = null
)
