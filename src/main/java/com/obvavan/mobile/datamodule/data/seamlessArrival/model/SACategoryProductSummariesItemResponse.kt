/*
 * Holds one summary entry parsed by Gson: an icon, a title and body text, all nullable.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * The title property reads the JSON key label, not title.
 */
data class SACategoryProductSummariesItemResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("label")
    val title: String?,
    @SerializedName("text")
    val text: String?
)
