/*
 * One entry of that list, read by Gson from keys value and label, each nullable.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues

import com.google.gson.annotations.SerializedName

data class CategoryCValueResponse(
    @SerializedName("value")
    val value: String?,
    @SerializedName("label")
    val label: String?
)
