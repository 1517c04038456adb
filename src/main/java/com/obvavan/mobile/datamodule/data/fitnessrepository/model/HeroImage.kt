/*
 * Holds only the hero image URL string, which is null if absent.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class HeroImage(
    @SerializedName("url")
    val url: String?
)
