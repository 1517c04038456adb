package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * isExpanded is in the primary constructor, so it takes part in equals and hashCode.
 */
data class UiEliteBenefit(
    private val id: String,
    private var isExpanded: Boolean = false,
    private val children: List<RecyclerItem>,
    val imageUrl: String,
    val title: String
) : StringIdExpandableItem(id = id, itemViewType = RecyclerViewType.EliteBenefitType) {
    override fun getId(): String = id
    override fun getChildren(): List<RecyclerItem> = this.children
    override fun isExpanded(): Boolean = this.isExpanded
    /**
     * Changes this instance in place, so its equality and hash change with it.
     */
    override fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }
}
