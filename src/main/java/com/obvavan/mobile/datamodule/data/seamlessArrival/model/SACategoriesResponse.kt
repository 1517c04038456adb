/*
 * Holds one category parsed by Gson from JSON: its id, its name and its nested list of products,
 * all nullable.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SACategoriesResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("products")
    val products: List<SACategoryProductResponse>?
)
