/*
 * Model that Gson decodes into a status text plus a list of per-hotel HotelStatusResponse entries.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
class HotelStatusOverallResponse(
    @SerializedName("hotelStatusText")
    val hotelStatusText: String?,
    @SerializedName("properties")
    val properties: List<HotelStatusResponse>?
)
