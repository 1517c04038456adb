/*
 * Carries one document entry's metadata as Gson reads it, nesting the file record as a
 * FileDetailsResponse under "fileDetails".
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.documents

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as raw strings and are not parsed here, so callers must interpret uploadDate
 * themselves.
 */
data class ResiDocumentResponse(
    @SerializedName("uploadedBy")
    val uploadedBy: String?,
    @SerializedName("uploadDate")
    val uploadDate: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("documentTitle")
    val documentTitle: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("fileDetails")
    val fileDetails: FileDetailsResponse?
)
