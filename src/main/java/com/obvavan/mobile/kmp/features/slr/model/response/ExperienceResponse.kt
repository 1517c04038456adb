/*
 * Describes one experience decoded from snake_case JSON by kotlinx.serialization, including its
 * add-ons, per-cover price and type, with each key mapped to a Kotlin property through
 * @SerialName.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes
 * and callers must handle null for each field.
 */
@Serializable
data class ExperienceResponse(
    @SerialName("add_ons")
    val addOns: AddOnsResponse? = null,
    @SerialName("add_ons_summary")
    val addOnsSummary: AddOnsSummaryResponse? = null,
    @SerialName("bookable")
    val bookable: Boolean? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("experience_id")
    val experienceId: Long? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("price_per_cover")
    val pricePerCover: PricePerCoverResponse? = null,
    @SerialName("rid")
    val rid: Long? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("type_enum")
    val typeEnum: String? = null,
    @SerialName("type_id")
    val typeId: Int? = null,
    @SerialName("version")
    val version: Int? = null
)
