/*
 * Gson-mapped featured category with an id, name, description and separate landscape and portrait
 * HeroImage values. Each field is nullable, so any key missing from the JSON stays null.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.response

import com.obvavan.mobile.datamodule.data.fitnessrepository.model.HeroImage
import com.google.gson.annotations.SerializedName

data class ThingsToDoFeaturedCategoryResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("landscapeImage") val landscapeImage: HeroImage?,
    @SerializedName("portraitImage") val portraitImage: HeroImage?
)
