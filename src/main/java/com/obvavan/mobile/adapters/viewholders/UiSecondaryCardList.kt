package com.obvavan.mobile.adapters.viewholders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * A horizontal carousel of secondary cards, shown as one row of its list.
 */
data class UiSecondaryCardList(
    val cards: List<UiSecondaryCard>,
    override val id: String = "secondaryCardList"
) : StringIdRecyclerItem(id, RecyclerViewType.SecondaryCardList)
