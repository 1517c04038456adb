package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * isExpanded is mutable so the expanded state can be toggled in place. It starts collapsed unless
 * a caller passes true.
 */
data class UiTravelAdvisorySectionParent(override val id: String, override var isExpanded: Boolean = false, override val children: List<RecyclerItem>, val icon: Int?, val title: String) :
    StringIdExpandableItem(id, RecyclerViewType.TravelAdvisorySectionParentType)
