/*
 * Holds the main guest's name, email, phone and address as sent in the booking submission.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property phones is read and written under the JSON key "phone".
 */
data class BFMainGuestRequest(
    @SerializedName("name")
    val name: BFHotelCustomerNameRequest,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phones: BFHotelCustomerPhoneRequest,
    @SerializedName("address")
    val address: BFAddressRequest
)
