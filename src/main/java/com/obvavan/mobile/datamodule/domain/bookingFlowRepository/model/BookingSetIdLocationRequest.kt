/*
 * Gson-serialized location made of a code and a context string, which falls back to a fixed
 * default when callers omit it.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.google.gson.annotations.SerializedName

data class BookingSetIdLocationRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("context")
    val context: String = "OJ_HOTEL_CODE"
)
