/*
 * Holds the display data for one things-to-do card. Every field has a default, so a blank card can
 * be built. It fulfils ConfigurableCard by deriving both required properties from its own fields.
 */
package com.obvavan.mobile.redesign.thingsToDo.model

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.ConfigurableCard

data class ThingsToDoConfigurableCard(
    val order: Int = 0,
    val backgroundAssetUrl: String = "",
    val isVideo: Boolean = false,
    val title: String = "",
    val description: String = "",
    val action: ThingsToDoConfigurableCardAction = ThingsToDoConfigurableCardAction.Unknown,
    val product: SACategoryProduct? = null
) : ConfigurableCard {
    /**
     * The enabled flag is read straight from isVideo, so a card with the default false reports
     * itself disabled.
     */
    override val isEnabled: Boolean
        get() = isVideo
    /**
     * The id is the background asset URL, so two cards with the same URL share one id.
     */
    override val cardId: String
        get() = backgroundAssetUrl
}
