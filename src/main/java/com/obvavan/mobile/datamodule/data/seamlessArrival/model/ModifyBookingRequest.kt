/*
 * Gson-serialized request whose only content is the booking email options, typed as the checkout
 * class BFBookingEmailOptionsRequest.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFBookingEmailOptionsRequest
import com.google.gson.annotations.SerializedName

class ModifyBookingRequest(
    @SerializedName("bookingEmailOptions") val bookingEmailOptions: BFBookingEmailOptionsRequest?
)
