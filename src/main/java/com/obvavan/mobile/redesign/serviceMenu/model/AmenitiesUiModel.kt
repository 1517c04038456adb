package com.obvavan.mobile.redesign.serviceMenu.model

import com.obvavan.mobile.widget.compose.FSExpandableCardModel

/**
 * copy() is shallow, so copies share these lists.
 */
data class AmenitiesUiModel(
    val title: String,
    val amenityCategories: List<AmenityCategoryUiModel>,
    val expandableCards: List<FSExpandableCardModel>
)
