/*
 * Describes one stored file attached to a document: where to fetch it, its size, name and
 * extension.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.documents

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON is left as null.
 */
data class FileDetailsResponse(
    @SerializedName("url")
    val url: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("extension")
    val extension: String?,
    @SerializedName("contentDistributionId")
    val contentDistributionId: String?
)
