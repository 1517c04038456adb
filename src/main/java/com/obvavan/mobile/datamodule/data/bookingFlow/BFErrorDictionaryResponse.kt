/*
 * Gson model of one error dictionary entry, pairing a key with message text.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.google.gson.annotations.SerializedName

data class BFErrorDictionaryResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("message")
    val message: String?
)
