/*
 * Outer body holding an UploadImageRequestWrapper under requestWrapper, the same top-level key
 * ResidentialMakeRequest uses.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

data class UploadImageToResiRequest(
    @SerializedName("requestWrapper")
    val requestWrapper: UploadImageRequestWrapper?
)
