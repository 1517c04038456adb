/*
 * A recycler item for an expandable modifier dropdown row, holding its expanded and valid flags
 * and its nested sub-modifier items, keyed by id.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class NewUiModifierOptionDropdown(
    override val id: String,
    val name: String,
    val isExpanded: Boolean,
    val isValid: Boolean, // to indicate that drop down valid or not
    val subModifiers: List<RecyclerItem>,
) : StringIdRecyclerItem(id, RecyclerViewType.TypeDetailedItemModifierOptionDropdown) {
}
