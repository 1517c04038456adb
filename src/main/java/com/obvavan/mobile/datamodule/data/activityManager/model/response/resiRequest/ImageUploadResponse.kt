/*
 * Gson model for an image upload response; each field is nullable, so a missing JSON key becomes
 * null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.resiRequest

import com.google.gson.annotations.SerializedName

class ImageUploadResponse (
    @SerializedName("url") val url: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("extension") val extension: String?,
    @SerializedName("contentDistributionId") val contentDistributionId: String?
)
