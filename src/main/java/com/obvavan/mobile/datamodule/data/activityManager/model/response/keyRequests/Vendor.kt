/*
 * Carries a vendor read by Gson from a key-request response.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Keys match case-sensitively: "Id" and "Name" are capitalised, "attributes" is not.
 */
data class Vendor(
    @SerializedName("Id")
    val id: String?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
)
