/*
 * Gson fills a category's id and name, leaving null where JSON lacks the key.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAProductCategoryResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
