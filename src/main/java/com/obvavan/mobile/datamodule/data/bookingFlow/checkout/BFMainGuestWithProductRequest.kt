/*
 * Pairs a customer name with a list of product requests, each giving product id, age and passenger
 * type.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFMainGuestWithProductRequest(
    @SerializedName("name")
    val name: BFHotelCustomerNameRequest,
    @SerializedName("products")
    val products: List<BFHotelProductRequest>
)
