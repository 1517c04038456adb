/*
 * Holds one offer from a booking search result as parsed from JSON by Gson, with each property
 * bound to its JSON key through SerializedName. The phone and price parts are nested response
 * types, and the rest are plain strings, numbers, flags and string lists. Every property is
 * nullable and defaults to null, so a key missing from the payload reads as null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

/**
 * Since no property is required, callers must null-check before use. A missing "conditions" key
 * yields null, while "conditions": [] yields an empty list, so code that shows conditions,
 * inclusions or images should treat both cases as "nothing to show".
 */
data class BookingBedCustTypeOfferResponse(
    @SerializedName("bookDirectPhone")
    val bookDirectPhone: BookingBedCustTypeOfferBookDirectPhoneResponse? = null,
    @SerializedName("cancellationBy")
    val cancellationBy: String? = null,
    @SerializedName("cancellationDeadline")
    val cancellationDeadline: Int? = null,
    @SerializedName("cancellationDeadlineHours")
    val cancellationDeadlineHours: Int? = null,
    @SerializedName("cancellationPolicy")
    val cancellationPolicy: String? = null,
    @SerializedName("conditions")
    val conditions: List<String>? = null,
    @SerializedName("conditionsTitle")
    val conditionsTitle: String? = null,
    @SerializedName("disclaimer")
    val disclaimer: String? = null,
    @SerializedName("freeNightsIncluded")
    val freeNightsIncluded: Boolean? = null,
    @SerializedName("image")
    val image: List<String>? = null,
    @SerializedName("inclusions")
    val inclusions: List<String>? = null,
    @SerializedName("inclusionsTitle")
    val inclusionsTitle: String? = null,
    @SerializedName("longDescription")
    val longDescription: String? = null,
    @SerializedName("orsCode")
    val orsCode: String? = null,
    @SerializedName("owsCode")
    val owsCode: String? = null,
    @SerializedName("price")
    val price: BookingBedCustTypeOfferPriceResponse? = null,
    @SerializedName("priceId")
    val priceId: Int? = null,
    @SerializedName("resultId")
    val resultId: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("feesDisclaimer")
    val feesDisclaimer: String? = null,
    @SerializedName("offerDisclaimer")
    val offerDisclaimer: String? = null,
    @SerializedName("priceLabel")
    val priceLabel: String? = null
)
