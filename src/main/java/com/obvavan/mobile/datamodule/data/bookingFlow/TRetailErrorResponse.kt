/*
 * Gson maps one API error object onto these four nullable string fields, using the JSON keys named
 * in each SerializedName annotation.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.google.gson.annotations.SerializedName

class TRetailErrorResponse(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("devMessage")
    val devMessage: String?,
    @SerializedName("userMessage")
    val userMessage: String?,
    @SerializedName("field")
    val field: String?
)
