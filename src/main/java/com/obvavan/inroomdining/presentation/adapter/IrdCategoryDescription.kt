package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The base type receives the description, while getId returns the separate id.
 */
data class IrdCategoryDescription(
    private val id: String,
    private val description: String
) : StringIdRecyclerItem(description, RecyclerViewType.IrdCategoryDescription) {
    override fun getId(): String = id
}
