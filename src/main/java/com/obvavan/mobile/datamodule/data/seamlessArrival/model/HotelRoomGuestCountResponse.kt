/*
 * Adult and child counts for a room; each is a boxed Int, so it is null when its key is absent.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class HotelRoomGuestCountResponse(
    @SerializedName("numberAdults") val numberAdults: Int?,
    @SerializedName("numberChildren") val numberChildren: Int?,
)
