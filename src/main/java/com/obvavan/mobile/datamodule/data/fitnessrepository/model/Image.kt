/*
 * Gson-mapped image record; altText is typed Any?, so its runtime type follows whatever JSON value
 * arrives.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("altText")
    val altText: Any?,
    @SerializedName("cropping")
    val cropping: String?,
    @SerializedName("url")
    val url: String?
)
