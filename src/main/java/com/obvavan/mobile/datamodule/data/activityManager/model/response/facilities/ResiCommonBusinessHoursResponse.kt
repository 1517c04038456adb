/*
 * Gson maps a JSON object's "records" array into this list, which stays null when that key is
 * absent.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities

import com.google.gson.annotations.SerializedName

data class ResiCommonBusinessHoursResponse(
    @SerializedName("records") val records: List<ResiCommonBusinessHoursRecordResponse>?,
)
