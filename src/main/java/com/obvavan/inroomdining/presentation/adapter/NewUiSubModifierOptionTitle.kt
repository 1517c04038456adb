/*
 * A recycler item for the title row of a sub-modifier option group, with its name and a required
 * flag, keyed by id.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class NewUiSubModifierOptionTitle(
    override val id: String,
    val name: String,
    val isRequired: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.TypeDetailedItemSubModifierOptionTitle) {
}
