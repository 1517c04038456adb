/*
 * Models the shop home card with title, shop text and a shop link, fixed to the shop list item
 * type and shop click action in its base card.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

data class UiShopCard(
    override val id: String,
    val titleText: String,
    val shopText: String,
    val shopUrl: String,
    val cardBackgroundImageUrl: String
): UiBackgroundCard(
    id = id,
    recyclerItemType = RecyclerViewType.HomeShopType,
    cardBackgroundImageUrl = cardBackgroundImageUrl,
    clickAction = UiHome.ShopClick
)
