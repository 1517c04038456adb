/*
 * Intro block that Gson fills from JSON, with a title and text that are each null when their key
 * is absent.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class BrandCareIntroResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?
)
