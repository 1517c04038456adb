/*
 * Gson-mapped holder for one nullable url, nested inside Video as its thumbnail.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("url")
    val url: String?
)
