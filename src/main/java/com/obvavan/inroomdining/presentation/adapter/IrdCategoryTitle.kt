package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * A category's title row, shown by InRoomDiningCategoryTitleViewHolder.
 */
data class IrdCategoryTitle(
    override val id: String,
    val title: String
) : StringIdRecyclerItem(id, RecyclerViewType.IrdCategoryTitle)
