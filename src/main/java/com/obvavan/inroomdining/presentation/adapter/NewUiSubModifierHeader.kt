/*
 * A recycler item for a sub-modifier header row with a name, a subtitle and a required flag, keyed
 * by its id.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class NewUiSubModifierHeader(
    override val id: String,
    val name: String,
    val subTitle: String,
    val isRequired: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.TypeDetailedItemSubModifierHeaderNew) {
}
