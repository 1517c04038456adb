package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/*
 *  @Description:  Booking Event Products detail Response
 */
data class BookingEventProductsDetailsResponse(
    @SerializedName("fields") val fields: List<BookingEventProductsDetailFieldsResponse>?
)
