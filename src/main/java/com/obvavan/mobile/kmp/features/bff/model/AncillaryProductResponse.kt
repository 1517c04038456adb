/*
 * Models an ancillary product as a plain kotlinx.serialization data class, with text fields,
 * flags, image sets, prices, policy, category and taxonomy data nested into other response types.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so the default Json setup accepts a JSON null for
 * any key but fails on a missing key unless the configuration treats absent nullable fields as
 * null.
 */
@Serializable
data class AncillaryProductResponse(
    val id: String?,
    val sku: String?,
    val name: String?,
    val description: String?,
    val terms: String?,
    val hidden: Boolean?,
    val featured: Boolean?,
    val signature: Boolean?,
    val portraitImage: HeroImageResponse?,
    val landscapeImage: HeroImageResponse?,
    val squareImage: HeroImageResponse?,
    val imageCarousel: List<HeroImageResponse>?,
    val prices: List<PriceResponse>?,
    val cancellationPolicy: CancellationPolicyResponse?,
    val summaries: CategoryProductSummariesResponse?,
    val availabilityMessage: AvailabilityMessageResponse?,
    val availabilitySummary: PriceAvailabilitySummaryResponse?,
    val detailPageUrl: String?,
    val category: ProductCategoryResponse?,
    val subCategory: ProductCategoryResponse?,
    val thingsToKnow: CategoryProductThingsToKnowResponse?,
    val profileInterests: List<ProfileInterestResponse>?,
    val taxonomy: CategoryProductTaxonomyResponse?,
    val masterRequestType: String?,
    val subRequestType: String?,
    val ancillaryDatalakeRecoId: String?,
)
