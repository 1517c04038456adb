/*
 * Gson-mapped product category payload: a cart-enabled flag, featured categories and a category
 * list. Every field is nullable, so an absent JSON key arrives as null.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.response

import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoriesResponse
import com.google.gson.annotations.SerializedName

data class ProductCategoryResponse(
    @SerializedName("cartEnabled") val cartEnabled: Boolean?,
    @SerializedName("featured") val featured: List<ThingsToDoFeaturedCategoryResponse>?,
    @SerializedName("categories") val categories: List<SACategoriesResponse>?
)
