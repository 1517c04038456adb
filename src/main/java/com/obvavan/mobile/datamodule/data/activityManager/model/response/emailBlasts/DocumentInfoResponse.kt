/*
 * Holds the document attached to an email blast as Gson reads it from JSON, with each property
 * bound to the key named in its annotation.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the payload are left null.
 */
data class DocumentInfoResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("propertyId") val propertyId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("contentDistributionId") val contentDistributionId: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("extension") val extension: String?
)
