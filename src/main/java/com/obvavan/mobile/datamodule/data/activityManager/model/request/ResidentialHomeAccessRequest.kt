/*
 * Nests RequestWrapper under requestWrapper, so UnitAccess serializes at
 * requestWrapper.unitAccess.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request

import com.google.gson.annotations.SerializedName

data class ResidentialHomeAccessRequest(
    @SerializedName("requestWrapper") val requestWrapper: RequestWrapper?,
)
