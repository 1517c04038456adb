/*
 * Top-level retreats content that Gson builds from JSON: a global block plus a list of categories.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsContentResponse(
    @SerializedName("global")
    val global: PrivateRetreatsGlobalDataResponse?,
    @SerializedName("categories")
    val privateRetreatsCategories: List<PrivateRetreatsCategoryResponse>?
)
