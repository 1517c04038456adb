/*
 * Outer Gson wrapper whose Common_Areas array holds the common-area entries; a missing array gives
 * null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities

import com.google.gson.annotations.SerializedName

data class ResiCommonAreasWrapperResponse(
    @SerializedName("Common_Areas")
    val commonAreas: List<ResiCommonAreasResponse>?,
)
