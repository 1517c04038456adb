/*
 * Gson model of an attachment response, whose "file" field holds Base64 file data.
 */
package com.obvavan.core.presentation.imageLoader.glide

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttachedFileResponse(
    @SerializedName("file")
    val fileBase64: String?
)
