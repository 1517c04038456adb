/*
 * An experience model where every field must be supplied and only pricePerCover accepts null, so
 * an experience without a per-cover price can still be represented.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class Experience(
    val addOns: AddOns,
    val addOnsSummary: AddOnsSummary,
    val bookable: Boolean,
    val currency: String,
    val description: String,
    val experienceId: Long,
    val name: String,
    val pricePerCover: PricePerCover?,
    val rid: Long,
    val type: String,
    val typeEnum: String,
    val typeId: Int,
    val version: Int
)
