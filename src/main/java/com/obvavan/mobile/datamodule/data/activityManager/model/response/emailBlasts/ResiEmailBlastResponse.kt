/*
 * Holds one email blast notification as Gson reads it, with any attached document nested as a
 * DocumentInfoResponse.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including documentInfo, so a blast without an attached document still
 * parses.
 */
data class ResiEmailBlastResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("notificationType") val notificationType: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("eventId") val eventId: String?,
    @SerializedName("documentInfo") val documentInfo: DocumentInfoResponse?
)
