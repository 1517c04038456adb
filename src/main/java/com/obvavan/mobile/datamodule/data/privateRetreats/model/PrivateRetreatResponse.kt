/*
 * Gson model for one private retreat that maps JSON keys onto nullable Kotlin properties and nests
 * the hero, phone, featured offer, gallery and accommodations models.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.obvavan.mobile.datamodule.data.accommodations.model.Map
import com.obvavan.mobile.datamodule.data.propertyContent.featuredOffers.FeaturedOffer
import com.google.gson.annotations.SerializedName

/**
 * The JSON "location" key is read into the property named map. Every field may be null, so callers
 * must handle keys that are absent.
 */
data class PrivateRetreatResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("location")
    val map: Map?,
    @SerializedName("hero")
    val hero: HeroResponse?,
    @SerializedName("phone")
    val phone: PrivateRetreatsPhoneResponse?,
    @SerializedName("featuredOffer")
    val featuredOffer: FeaturedOffer?,
    @SerializedName("gallery")
    val gallery: List<PrivateRetreatsGalleryResponse>?,
    @SerializedName("accommodations")
    val accommodations: PrivateRetreatsAccommodationsResponse?,
)
