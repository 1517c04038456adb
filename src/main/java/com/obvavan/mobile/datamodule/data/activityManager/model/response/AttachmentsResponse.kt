/*
 * Holds one attachment entry that Gson reads from JSON, mapping each key to a nullable property,
 * so a key missing from the reply leaves that property null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

/**
 * size is a String, not a number, so callers must parse it before any arithmetic or comparison.
 */
data class AttachmentsResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("extension") val extension: String?,
    @SerializedName("contentDistributionId") val contentDistributionId: String?
)
