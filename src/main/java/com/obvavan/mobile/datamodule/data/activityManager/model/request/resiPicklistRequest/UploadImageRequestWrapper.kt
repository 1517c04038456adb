/*
 * Nests a nullable FileUpload under fileUpload, forming the inner object of
 * UploadImageToResiRequest.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

data class UploadImageRequestWrapper(
    @SerializedName("fileUpload")
    val fileUpload: FileUpload?
)
