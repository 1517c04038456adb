/*
 * Gson model for a retreat category, holding its id, name and image and the property responses
 * listed under it.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsCategoryResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: PrivateRetreatsCategoryImageResponse?,
    @SerializedName("properties")
    val properties: List<PrivateRetreatsPropertyResponse>?,
)
