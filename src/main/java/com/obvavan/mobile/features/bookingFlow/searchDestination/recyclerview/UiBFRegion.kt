/*
 * A StringIdRecyclerItem for one region, holding only its name and always reporting
 * RecyclerViewType.BFRegion as its view type.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFRegion(
    override val id: String,
    val regionName: String
) : StringIdRecyclerItem(
    id,
    itemViewType = RecyclerViewType.BFRegion
)
