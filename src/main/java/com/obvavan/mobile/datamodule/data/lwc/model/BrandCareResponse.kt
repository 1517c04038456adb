/*
 * Top-level model that Gson decodes. It nests the carousel cards, the FAQ list, the hero, the
 * intro and two info-link blocks, each under its own JSON key.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must handle each missing section on its own rather than
 * assume the whole response is present.
 */
data class BrandCareResponse(
    @SerializedName("carouselCards")
    val carouselCards: List<BrandCareCarouselCardResponse>?,
    @SerializedName("faq")
    val faq: List<LwcFaq>?,
    @SerializedName("hero")
    val hero: BrandCareHeroResponse?,
    @SerializedName("intro")
    val intro: BrandCareIntroResponse?,
    @SerializedName("hotelStatus")
    val hotelStatus: BrandCareInfoLinkResponse?,
    @SerializedName("travelAdvisory")
    val travelAdvisory: BrandCareInfoLinkResponse?,
)
