/*
 * Gson-mapped profile record that nests an Image and a list of SocialLink records; any key missing
 * from the JSON leaves its field null.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class Personality(
    @SerializedName("image")
    val image: Image?,
    @SerializedName("longDescription")
    val longDescription: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("socialLinks")
    val socialLinks: List<SocialLink>?
)
