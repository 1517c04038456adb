package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import kotlinx.serialization.Serializable

/**
 * Only order and backgroundAssetUrl must be present when decoding; missing fields take their
 * defaults, so CTA actions fall back to Unknown and CTAs stay unavailable.
 */
@Serializable
data class HomeConfigurableCard(
    override val order: Int,
    override val backgroundAssetUrl: String,
    override val isVideo: Boolean = false,
    var header: String = "",
    val title: String = "",
    val primaryCtaText: String = "",
    val primaryCtaAction: HomeConfigurableCardAction = HomeConfigurableCardAction.Unknown,
    val primaryCtaContent: String = "",
    val isPrimaryCtaAvailable: Boolean = false,
    val secondaryCtaText: String = "",
    val secondaryCtaAction: HomeConfigurableCardAction = HomeConfigurableCardAction.Unknown,
    val secondaryCtaContent: String = "",
    val isSecondaryCtaAvailable: Boolean = false,
    val enabled: Boolean = true,
) : ConfigurableCard
