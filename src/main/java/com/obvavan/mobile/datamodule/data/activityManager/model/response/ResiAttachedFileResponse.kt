/*
 * Holds an attached file's content as the string sent under "file".
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class ResiAttachedFileResponse(
    @SerializedName("file")
    val fileBase64: String?
)
