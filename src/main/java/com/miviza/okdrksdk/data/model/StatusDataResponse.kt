/*
 * Gson maps each JSON key named in @SerializedName onto its field. Every field is nullable and
 * defaults to null, so any key missing from the response leaves that property null.
 */
package com.miviza.okdrksdk.data.model

import com.google.gson.annotations.SerializedName

data class StatusDataResponse(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("temp_token") val tempToken: String? = null,
    @field:SerializedName("file") val file: String? = null,
    @field:SerializedName("line") val line: Int? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("version") val version: String? = null
)
