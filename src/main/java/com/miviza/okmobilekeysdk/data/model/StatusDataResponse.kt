/*
 * Gson model of a status reply: each JSON key maps by its serialized name onto one nullable field,
 * such as an error code, a message, a temporary token or a version.
 */
package com.miviza.okmobilekeysdk.data.model

import com.google.gson.annotations.SerializedName

data class StatusDataResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("temp_token")
    val tempToken: String? = null,
    @SerializedName("file")
    val file: String? = null,
    @SerializedName("line")
    val line: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("version")
    val version: String? = null
)
