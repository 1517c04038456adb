/*
 * Holds one ancillary product as a domain model: its text, flags, three image shapes plus a
 * carousel, prices, and nested summary, policy, category and taxonomy objects.
 */
package com.obvavan.mobile.kmp.features.bff.domain

/**
 * No property is nullable or has a default, so building one needs every value, and data class
 * equality and copy cover every field.
 */
data class AncillaryProduct (
    val id: String,
    val sku: String,
    val name: String,
    val productDescription: String,
    val terms: String,
    val hidden: Boolean,
    val featured: Boolean,
    val signature: Boolean,
    val portraitImage: HeroImage,
    val landscapeImage: HeroImage,
    val squareImage: HeroImage,
    val imageCarousel: List<HeroImage>,
    val prices: List<Price>,
    val cancellationPolicy: CancellationPolicy,
    val summaries: CategoryProductSummaries,
    val availabilityMessage: AvailabilityMessage,
    val availabilitySummary: PriceAvailabilitySummary,
    val detailPageUrl: String,
    val category: ProductCategory,
    val subCategory: ProductCategory,
    val thingsToKnow: CategoryProductThingsToKnow,
    val profileInterests: List<ProfileInterest>,
    val taxonomy: CategoryProductTaxonomy,
    val masterRequestType: String,
    val subRequestType: String,
    val ancillaryDatalakeRecoId: String
)
