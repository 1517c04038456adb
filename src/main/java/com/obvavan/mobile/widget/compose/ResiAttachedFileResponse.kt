/*
 * Gson maps the JSON field "file" into fileBase64, which stays null when absent.
 */
package com.obvavan.mobile.widget.compose

import com.google.gson.annotations.SerializedName

private data class ResiAttachedFileResponse(
    @SerializedName("file")
    private var fileBase64: String? = null
)
