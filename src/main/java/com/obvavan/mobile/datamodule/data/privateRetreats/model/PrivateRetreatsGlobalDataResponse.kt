/*
 * Page-wide retreats data under the global key: hero, intro text, contact details and a list of
 * experiences, each null when absent from the JSON.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsGlobalDataResponse(
    @SerializedName("hero")
    val hero: HeroResponse?,
    @SerializedName("intro")
    val intro: String?,
    @SerializedName("contact")
    val contact: PrivateRetreatsContactResponse?,
    @SerializedName("experiences")
    val experiences: List<PrivateRetreatsExperienceResponse>?,
)
