/*
 * Gson model for one offer. The snake_case JSON keys map to camelCase properties, and any missing
 * field stays null until the repository mapper fills in defaults.
 */
package com.obvavan.mobile.datamodule.data.elite

import com.google.gson.annotations.SerializedName

class EliteOfferResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("content_url") val contentUrl: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("category") val category: String?
)
