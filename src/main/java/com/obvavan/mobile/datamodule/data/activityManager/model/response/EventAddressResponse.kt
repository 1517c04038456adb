/*
 * Holds an event's address as Gson parses it from JSON, one nullable string per field, with no
 * checking or formatting applied.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

/**
 * postalCode is a String, so leading zeros and letters are kept. Each field can be null on its
 * own.
 */
data class EventAddressResponse(
    @SerializedName("street") val street: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("locationName") val locationName: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("city") val city: String?
)
