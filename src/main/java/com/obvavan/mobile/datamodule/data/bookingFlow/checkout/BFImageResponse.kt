/*
 * Carries an image URL read from a JSON response; url may be null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFImageResponse(
    @SerializedName("url")
    val url: String?,
)
