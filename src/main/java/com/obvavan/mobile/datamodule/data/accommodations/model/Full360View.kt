/*
 * Reads the JSON key "link" into url, which is null when absent.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class Full360View(
    @SerializedName("link")
    val url: String? = null
)
