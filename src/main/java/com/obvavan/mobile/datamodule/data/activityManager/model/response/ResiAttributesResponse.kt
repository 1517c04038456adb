/*
 * Gson maps the nested "attributes" object of a quest request item into these two nullable
 * strings.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class ResiAttributesResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
)
