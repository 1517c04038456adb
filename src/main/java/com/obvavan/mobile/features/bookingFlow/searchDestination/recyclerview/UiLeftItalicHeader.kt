/*
 * Describes a title row typed RecyclerViewType.LeftItalicHeader.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiLeftItalicHeader(
    override val id: String = "featuredProperties",
    val title: String
) : StringIdRecyclerItem(
    id,
    itemViewType = RecyclerViewType.LeftItalicHeader
)
