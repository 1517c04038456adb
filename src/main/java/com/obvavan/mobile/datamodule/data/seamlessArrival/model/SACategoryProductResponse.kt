/*
 * Describes one product within a category as Gson maps it from JSON, with nested models for
 * prices, images, summaries, cancellation policy, availability and taxonomy.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.obvavan.mobile.datamodule.data.fitnessrepository.model.HeroImage
import com.google.gson.annotations.SerializedName

data class SACategoryProductResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("hidden")
    val hidden: Boolean?,
    @SerializedName("portraitImage")
    val portraitImage: HeroImage?,
    @SerializedName("imageCarousel")
    val imageCarousel: List<HeroImage>?,
    @SerializedName("prices")
    val prices: List<SAPriceResponse>?,
    @SerializedName("cancellationPolicy")
    val cancellationPolicy: SACancellationPolicyResponse?,
    @SerializedName("summaries")
    val summaries: SACategoryProductSummariesResponse?,
    @SerializedName("availabilitySummary")
    val availabilitySummary: SAPriceAvailabilitySummary?,
    @SerializedName("detailPageUrl")
    val detailPageUrl: String?,
    @SerializedName("category")
    val category: SAProductCategoryResponse?,
    @SerializedName("subCategory")
    val subCategory: SAProductCategoryResponse?,
    @SerializedName("thingsToKnow")
    val thingsToKnow: SACategoryProductThingsToKnowResponse?,
    @SerializedName("taxonomy")
    val taxonomy: SACategoryProductTaxonomyResponse?,
    @SerializedName("ancillaryDatalakeRecoId")
    val datalakeRecoId: String?,
)
