/*
 * Wraps a list of accommodations under one id as a single recycler item, which the category view
 * holder hands to its inner adapter.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiAccommodations(
    override val id: String,
    val accommodations: List<UiAccommodation>
) : StringIdRecyclerItem(id, RecyclerViewType.AccommodationsItemType)
