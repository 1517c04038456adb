package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * expanded is mutable so the expanded state can be toggled in place. It starts collapsed unless
 * a caller passes true.
 */
data class UiTravelAdvisorySectionParent(override val id: String, override val children: List<RecyclerItem>, val icon: Int?, val title: String, override var expanded: Boolean = false) :
    StringIdExpandableItem(id, RecyclerViewType.TravelAdvisorySectionParentType)
