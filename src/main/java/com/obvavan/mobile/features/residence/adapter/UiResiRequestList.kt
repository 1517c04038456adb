package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

//Data item for the residence request list
data class UiResiRequestList(
    override val id: String,
    val items: List<StringIdRecyclerItem>,
) : StringIdRecyclerItem(id, RecyclerViewType.ResiRequestList)
