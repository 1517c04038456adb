/*
 * Gson model pairing an id with an image URL; either may be absent.
 */
package com.obvavan.mobile.datamodule.data.propertyContent

import com.google.gson.annotations.SerializedName

data class FeaturedGalleryItem(
        @SerializedName("id") val id: String?,
        @SerializedName("imageUrl") val imageUrl: String?
)
