/*
 * Holds the hero image URL that Gson reads from the JSON "url" key.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class HeroResponse(
    @SerializedName("url")
    val url: String?,
)
