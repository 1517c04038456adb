/*
 * Serves as the top-level booking submission body, combining main guest, optional booker and extra
 * guests, payment details and email opt-in choices.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

/**
 * Only mainGuest, paymentDetails and optInFSEmailComms are required; booker, additionalGuests and
 * bookingEmailOptions may be null.
 */
data class BFSubmitBookingRequest(
    @SerializedName("mainGuest")
    val mainGuest: BFMainGuestRequest,
    @SerializedName("booker")
    val booker: BFHotelCustomerRequest?,
    @SerializedName("additionalGuests")
    val additionalGuests: List<BFHotelCommentRequest>?,
    @SerializedName("paymentDetails")
    val paymentDetails: BFPaymentDetailsRequest,
    @SerializedName("optInFSEmailComms")
    val optInFSEmailComms: Boolean,
    @SerializedName("bookingEmailOptions")
    val bookingEmailOptions: BFBookingEmailOptionsRequest?,
)
