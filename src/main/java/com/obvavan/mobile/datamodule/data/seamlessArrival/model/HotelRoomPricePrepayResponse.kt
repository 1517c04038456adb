/*
 * Prepay part of a room price, holding a nullable list of stay resort fees.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class HotelRoomPricePrepayResponse(
    @SerializedName("stayResortFees") val stayResortFees: List<BookingByCustRateResponse>?
)
