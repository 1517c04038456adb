/*
 * Search row item holding the title and hint. Its view type makes the adapter build the search
 * holder.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiHotelStatusSearch(
    override val id: String = "search",
    val title: String,
    val hint: String,
) : StringIdRecyclerItem(id, RecyclerViewType.HotelStatusSearchType)
