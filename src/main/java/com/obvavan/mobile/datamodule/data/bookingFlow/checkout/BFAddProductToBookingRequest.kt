/*
 * Request body listing hotel price selections under one resultSetId; both fields are required.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFAddProductToBookingRequest(
    @SerializedName("hotels") val hotels: List<BFAddHotelProductRequest>,
    @SerializedName("resultSetId") val resultSetId: String
)
