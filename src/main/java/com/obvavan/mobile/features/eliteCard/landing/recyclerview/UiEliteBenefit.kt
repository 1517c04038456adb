package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * expanded is in the primary constructor, so it takes part in equals and hashCode.
 */
data class UiEliteBenefit(
    override val id: String,
    override var expanded: Boolean = false,
    override val children: List<RecyclerItem>,
    val imageUrl: String,
    val title: String
) : StringIdExpandableItem(id = id, itemViewType = RecyclerViewType.EliteBenefitType) {
}
