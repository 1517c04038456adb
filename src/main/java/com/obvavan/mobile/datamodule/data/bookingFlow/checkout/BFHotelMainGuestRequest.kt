/*
 * Main guest details: a name object, an email, a list of phones and an address, all required and
 * Gson-named.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelMainGuestRequest(
    @SerializedName("name") val name: BFHotelCustomerNameRequest,
    @SerializedName("email") val email: String,
    @SerializedName("phones") val phones: List<BFHotelCustomerPhoneRequest>,
    @SerializedName("address") val address: BFAddressRequest
)
