/*
 * Holds the entry list read from the JSON key "values"; null when absent.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues

import com.google.gson.annotations.SerializedName

data class CategoryCResponse(
    @SerializedName("values")
    val values: List<CategoryCValueResponse>?
)
