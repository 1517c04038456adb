/*
 * Recycler item for a titled row with an optional click action.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * isLastItem is mutable after construction and, as a constructor property, takes part in equals
 * and hashCode.
 */
data class UiAccommodationExploreRetreatItem(
    override val id: String,
    val title: String,
    var isLastItem: Boolean,
    val action: ClickAction?,

) :  StringIdRecyclerItem(id, RecyclerViewType.AccommodationExploreRetreatItemType)
