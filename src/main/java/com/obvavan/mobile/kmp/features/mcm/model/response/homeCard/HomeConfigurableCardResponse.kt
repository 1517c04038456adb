/*
 * Describes one configurable home card as decoded by kotlinx.serialization, with its snake_case
 * JSON keys mapped onto camelCase properties through SerialName.
 */
package com.obvavan.mobile.kmp.features.mcm.model.response.homeCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is non-nullable, so a JSON null is accepted for every other field, including order and
 * enabled, while id must hold a number.
 */
@Serializable
data class HomeConfigurableCardResponse(
    val id: Int,
    val order: Int?,
    val header: String?,
    val title: String?,
    @SerialName("background_asset_url") val backgroundAssetUrl: String?,
    @SerialName("primary_cta_action") val primaryCtaAction: String?,
    @SerialName("primary_cta_content") val primaryCtaContent: String?,
    @SerialName("primary_cta_text") val primaryCtaText: String?,
    @SerialName("secondary_cta_action") val secondaryCtaAction: String?,
    @SerialName("secondary_cta_content") val secondaryCtaContent: String?,
    @SerialName("secondary_cta_text") val secondaryCtaText: String?,
    val enabled: Boolean?
)
