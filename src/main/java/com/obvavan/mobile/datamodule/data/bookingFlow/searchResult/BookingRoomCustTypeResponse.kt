/*
 * Models one room type from a booking search result as Gson reads it from JSON, with each property
 * tied to its JSON key by @SerializedName. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null, and callers must null-check before use.
 * Nested data such as images, bed types, direct-booking data and the lowest rate is mapped through
 * its own response type.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.obvavan.mobile.datamodule.data.accommodations.model.AdditionalFeaturesItem
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. As a data
 * class, equality and copy cover all properties.
 */
data class BookingRoomCustTypeResponse(
    @SerializedName("bathroom")
    val bathroom: List<String>? = null,
    @SerializedName("bedOptions")
    val bedOptions: List<String>? = null,
    @SerializedName("bookableOnline")
    val bookableOnline: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("extraBed")
    val extraBed: String? = null,
    @SerializedName("floorPlanImage")
    val floorPlanImage: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("occupancy")
    val occupancy: List<String>? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("uniqueFeatures")
    val uniqueFeatures: List<String>? = null,
    @SerializedName("view")
    val view: List<String>? = null,
    @SerializedName("images")
    val images: List<BookingRoomCustTypeImageResponse>? = null,
    @SerializedName("accessibleFeaturesList")
    val accessibleFeaturesList: List<String>? = null,
    @SerializedName("bedCustTypes")
    val bedCustTypes: List<BookingBedCustTypeResponse>? = null,
    @SerializedName("bookDirectData")
    val bookDirectData: BookingBookDirectDataResponse? = null,
    @SerializedName("lowestRate")
    val lowestRate: BookingBedCustTypeOfferPriceResponse? = null,
    @SerializedName("accessibilityOverviewUrl")
    val accessibilityOverviewUrl: String? = null,
    @SerializedName("feesDisclaimer")
    val feesDisclaimer: String? = null,
    @SerializedName("offerDisclaimer")
    val offerDisclaimer: String? = null,
    @SerializedName("priceLabel")
    val priceLabel: String? = null,
    @SerializedName("additionalFeatures")
    val additionalFeatures: List<AdditionalFeaturesItem>? = null,
)
