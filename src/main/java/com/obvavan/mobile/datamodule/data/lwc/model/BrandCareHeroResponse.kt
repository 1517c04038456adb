/*
 * Hero block that Gson fills from JSON, pairing an image string with text; either may be null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class BrandCareHeroResponse(
    @SerializedName("image")
    val image: String?,
    @SerializedName("text")
    val text: String?
)
