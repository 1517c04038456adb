/*
 * Models the private-retreats home card: two display texts plus a background image, with its list
 * item type and click action fixed when the base card is built.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

data class UiPrivateRetreats(
    override val id: String,
    val titleText: String,
    val privateRetreatsText: String,
    val cardBackgroundImageUrl: String
): UiBackgroundCard(
    id = id,
    recyclerItemType = RecyclerViewType.HomePrivateRetreatsType,
    cardBackgroundImageUrl = cardBackgroundImageUrl,
    clickAction = UiHome.PrivateRetreatsClick
)
