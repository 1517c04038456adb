/*
 * Gson builds this from a JSON object; every field is nullable, so an absent key arrives as null.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("footnote")
    val footnote: String?,
    @SerializedName("cartEnabled")
    val cartEnabled: Boolean?,
    @SerializedName("categories")
    val categories: List<SACategoriesResponse>?
)
