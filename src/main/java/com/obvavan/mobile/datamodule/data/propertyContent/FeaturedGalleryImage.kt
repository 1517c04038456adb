/*
 * Gson model of a gallery image: a path plus a cropping string, both nullable.
 */
package com.obvavan.mobile.datamodule.data.propertyContent

import com.google.gson.annotations.SerializedName

data class FeaturedGalleryImage(
        @SerializedName("path") val path: String?,
        @SerializedName("cropping") val cropping: String?
)
