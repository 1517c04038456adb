/*
 * Required first name and surname strings, serialized under the keys firstName and surname.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelCustomerNameRequest(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("surname") val surname: String
)
