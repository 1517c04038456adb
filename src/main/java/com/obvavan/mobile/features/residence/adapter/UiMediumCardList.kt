/*
 * Groups UiMediumCard entries into one MediumCardCarouselList item, so every card sits inside a
 * single item of the outer list.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to a fixed string.
 */
data class UiMediumCardList (
    override val id: String = "externalEvents",
    val cards: ArrayList<UiMediumCard>
): StringIdRecyclerItem (id, RecyclerViewType.MediumCardCarouselList)
