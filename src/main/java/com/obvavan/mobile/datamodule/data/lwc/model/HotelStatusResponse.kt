/*
 * Model that Gson decodes for one hotel entry. It holds a name, code, country, region and a nested
 * HotelStatusStatusesResponse, and all of them can be null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class HotelStatusResponse(
    @SerializedName("hotelName")
    val hotelName: String?,
    @SerializedName("hotelCode")
    val hotelCode: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("statuses")
    val statuses: HotelStatusStatusesResponse?
)
