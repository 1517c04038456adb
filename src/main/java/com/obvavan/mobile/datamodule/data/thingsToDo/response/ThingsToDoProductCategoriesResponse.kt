/*
 * Groups the dining, experiences and spa sections of a things-to-do reply. Gson parses each one as
 * a ProductCategoryResponse, and any of them may be null.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.response

import com.google.gson.annotations.SerializedName

data class ThingsToDoProductCategoriesResponse(
    @SerializedName("dining") val dining: ProductCategoryResponse?,
    @SerializedName("experiences") val experiences: ProductCategoryResponse?,
    @SerializedName("spa") val spa: ProductCategoryResponse?
)
