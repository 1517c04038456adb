/*
 * Gson-mapped pair of a channel string and its url, both nullable.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class SocialLink(
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("url")
    val url: String?
)
