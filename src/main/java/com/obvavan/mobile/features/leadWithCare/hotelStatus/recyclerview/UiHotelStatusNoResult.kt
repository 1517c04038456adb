/*
 * Row item shown when a search has no matches. Its fixed default id and its view type make the
 * adapter build the no-result holder.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiHotelStatusNoResult(
    override val id: String = "noResult",
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.HotelStatusNoResultType)
