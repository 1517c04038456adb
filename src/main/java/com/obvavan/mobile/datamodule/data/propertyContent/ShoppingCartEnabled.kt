/*
 * Maps the booking configuration object, which holds the cart flag plus the featured-experience
 * and category lists. Both lists default to empty rather than null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent

import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoriesResponse
import com.obvavan.mobile.datamodule.data.thingsToDo.response.ThingsToDoFeaturedCategoryResponse
import com.google.gson.annotations.SerializedName

data class ShoppingCartEnabled (
    @SerializedName("cartEnabled")
    val cartEnabled: Boolean? = null,
    @SerializedName("featured")
    val featuredExperiences : List<ThingsToDoFeaturedCategoryResponse>? = emptyList(),
    @SerializedName("categories")
    val categories : List<SACategoriesResponse>? = emptyList(),
    )
