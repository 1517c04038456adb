/*
 * A recycler item for a category's description text; its base is keyed by the description, not by
 * the id.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class IrdCategoryDescription(
    override val id: String,
    val description: String
) : StringIdRecyclerItem(description, RecyclerViewType.IrdCategoryDescription) {
}
