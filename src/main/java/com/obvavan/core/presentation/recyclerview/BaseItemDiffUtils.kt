/*
 * Tells DiffUtil how two BaseItem lists differ, matching rows by string id and comparing their
 * contents with equals.
 */
package com.obvavan.core.presentation.recyclerview

import androidx.recyclerview.widget.DiffUtil

internal class BaseItemDiffUtils(
    val oldBaseItems: List<BaseItem>,
    val newBaseItems: List<BaseItem>
) : DiffUtil.Callback() {
    override fun getNewListSize(): Int {
        return newBaseItems.size
    }

    override fun getOldListSize(): Int {
        return oldBaseItems.size
    }

    /**
     * Rows match only when both are StringIdBaseItem with equal ids, so any other pair, even one
     * object on both sides, comes out as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldBaseItems[oldItemPosition]
        val newItem = newBaseItems[newItemPosition]
        return if (oldItem is StringIdBaseItem && newItem is StringIdBaseItem) {
            val result = oldItem.id == newItem.id
            result
        } else {
            false
        }
    }

    /**
     * Plain equals is identity unless the item class overrides it.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldBaseItems[oldItemPosition].equals(newBaseItems[newItemPosition]))
    }

}
