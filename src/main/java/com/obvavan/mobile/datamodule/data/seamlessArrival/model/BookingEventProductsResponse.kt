/*
 * Gson-mapped event product in a booking that nests the price model and a details model beside its
 * identity and party size.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * The nested price and details may each be null, so callers check them before reading their
 * fields.
 */
data class BookingEventProductsResponse(
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: BookingEventProductsPriceResponse?,
    @SerializedName("numAdults")
    val numAdults: Int?,
    @SerializedName("numChildren")
    val numChildren: Int?,
    @SerializedName("details")
    val details: BookingEventProductsDetailsResponse?,
)
