/*
 * Top-level Gson reply wrapper whose only field, productCategories, is null when the JSON lacks
 * that key.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.response

import com.google.gson.annotations.SerializedName

data class ThingsToDoResponse(
    @SerializedName("productCategories") val productCategories: ThingsToDoProductCategoriesResponse?
)
