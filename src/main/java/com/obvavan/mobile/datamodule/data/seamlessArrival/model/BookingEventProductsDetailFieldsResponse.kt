package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/*
 *  @Description:  Booking Event Products detail fields Response
 */
data class BookingEventProductsDetailFieldsResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)
