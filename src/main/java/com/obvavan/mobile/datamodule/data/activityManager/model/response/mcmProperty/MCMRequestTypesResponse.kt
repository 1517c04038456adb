/*
 * One request_types entry of MCMPropertyResponse; any missing key leaves its property null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty

import com.google.gson.annotations.SerializedName

data class MCMRequestTypesResponse(
    @SerializedName("id") val id :Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value:String?
)
