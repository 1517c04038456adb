package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * expanded is a var, so the expanded state changes in place. Because it has a default in
 * mid-list, later arguments have to be named.
 */
data class UiTravelAdvisorySectionChild(
    override val id: String,
    override var expanded: Boolean = false,
    override val children: List<RecyclerItem>,
    val indicator: Int,
    val title: String,
    val description: String,
) : StringIdExpandableItem(id = id, itemViewType = RecyclerViewType.TravelAdvisorySectionChildType)
