package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/*
 *  @Description:  Booking Event Products PriceBreakdown Response
 */
data class BookingEventProductsPriceBreakdownResponse(
    @SerializedName("ticketTypes") val ticketTypes: List<BookingEventProductsPriceBreakdownTypeResponse>?
)
