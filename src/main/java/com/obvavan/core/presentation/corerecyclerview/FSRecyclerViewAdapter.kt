/*
 * Base adapter that updates by diffing. submitItems compares the current and new lists, swaps the
 * list, and then sends only the changed ranges to the view. Subclasses create and bind the
 * holders.
 */
package com.obvavan.core.presentation.corerecyclerview

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class FSRecyclerViewAdapter : RecyclerView.Adapter<CoreViewHolderWithListener>() {

    var items: List<RecyclerItem> = emptyList()

    var itemActionListener: OnItemActionListener? = null

    fun submitItems(newItems: List<RecyclerItem>) {

        // The diff runs on the calling thread and must see the old list. So items is replaced only
        // after it, and before dispatch, so that rebinding reads the new list.
        DiffUtil.calculateDiff(RecyclerItemDiffUtils(items, newItems)).run {
            items = newItems
            dispatchUpdatesTo(AdapterListUpdateCallback(this@FSRecyclerViewAdapter))
        }
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    final override fun getItemId(position: Int): Long {
        val item = items[position]

        return when (item) {
            is StringIdRecyclerItem -> item.id.hashCode().toLong()
            is StringIdExpandableItem -> item.id.hashCode().toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int) = (items[position].itemViewType as RecyclerViewType).ordinal

}
