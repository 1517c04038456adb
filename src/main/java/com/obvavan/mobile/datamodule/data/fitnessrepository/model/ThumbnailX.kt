/*
 * Same single-url shape as Thumbnail, but nested inside VideoX instead.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class ThumbnailX(
    @SerializedName("url")
    val url: String?
)
