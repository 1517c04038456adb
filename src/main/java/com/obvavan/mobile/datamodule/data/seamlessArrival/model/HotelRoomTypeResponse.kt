/*
 * Room type given by id, name, description and an image string; all are nullable and filled by
 * Gson from the matching keys.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class HotelRoomTypeResponse(
    @SerializedName("roomTypeId") val roomTypeId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
)
