/*
 * Ties a product id to one passenger's age and passenger type; every field must be supplied.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelProductRequest(
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("age")
    val age: Int,
    @SerializedName("passengerType")
    val passengerType: String

)
