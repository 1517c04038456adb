/*
 * Wraps a success flag and nested status data; each stays null when the JSON omits it.
 */
package com.miviza.okdrksdk.data.model

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @field:SerializedName("data") val data: StatusDataResponse? = null,
    @field:SerializedName("success") val success: Boolean? = null
)
