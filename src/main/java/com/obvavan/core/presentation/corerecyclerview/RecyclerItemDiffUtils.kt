/*
 * Tells DiffUtil how two item lists relate. Rows match only by string id, and matched rows count
 * as unchanged when equals holds.
 */
package com.obvavan.core.presentation.corerecyclerview

import androidx.recyclerview.widget.DiffUtil

class RecyclerItemDiffUtils(
    oldBaseItems: List<RecyclerItem>,
    newBaseItems: List<RecyclerItem>
) : DiffUtil.Callback() {

    private val oldItems = oldBaseItems
    private val newItems = newBaseItems

    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]

        // Items without a string id never match, so any change to them shows as a removal plus an
        // insertion. Even the same plain instance compares false.
        return if (old is StringIdRecyclerItem && new is StringIdRecyclerItem) {
            old.id == new.id
        } else {
            false
        }
    }
}
