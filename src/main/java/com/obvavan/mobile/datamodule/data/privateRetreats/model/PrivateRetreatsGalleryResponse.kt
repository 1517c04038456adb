/*
 * Wraps one gallery image address read from the url key.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsGalleryResponse(
    @SerializedName("url")
    val url: String?,
)
