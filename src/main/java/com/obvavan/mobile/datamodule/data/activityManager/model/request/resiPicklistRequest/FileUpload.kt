/*
 * Carries one file for upload through Gson, with its body as base64 text beside a related record
 * id, a client path and a title.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

data class FileUpload(
    @SerializedName("relatedSFDCRecordId")
    val relatedSFDCRecordId: String?,
    @SerializedName("pathOnClient")
    val pathOnClient: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("base64Content")
    val base64Content: String?
)
