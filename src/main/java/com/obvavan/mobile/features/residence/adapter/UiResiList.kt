/*
 * Recycler item grouping other RecyclerItem rows under one id, with view type ResiRequestList.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * items holds the nested rows in the order passed.
 */
data class UiResiList(
    override val id: String,
    val items: List<RecyclerItem>
) : StringIdRecyclerItem(id, RecyclerViewType.ResiRequestList)
