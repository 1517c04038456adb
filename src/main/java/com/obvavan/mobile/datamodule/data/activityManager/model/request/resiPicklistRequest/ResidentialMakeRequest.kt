/*
 * Top-level body that nests a possibly null RequestWrapper under the requestWrapper key.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

data class ResidentialMakeRequest(
    @SerializedName("requestWrapper")
    val requestWrapper: RequestWrapper?
)
