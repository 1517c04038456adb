/*
 * Wraps a list of UiEventCard entries into one EventCardItemList row of the outer list.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to a fixed string unless another is passed.
 */
data class UiEventCardList(
    override val id: String = "hoaEvents",
    val cards: ArrayList<UiEventCard>
): StringIdRecyclerItem (id, RecyclerViewType.EventCardItemList)
