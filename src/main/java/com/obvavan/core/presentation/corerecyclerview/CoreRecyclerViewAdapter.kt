/*
 * Shows a flat list of RecyclerItems by turning each item's type into a view type index. It then
 * uses that index to find the type in the mapper's list, and the type to find a layout and factory
 * in the inflater's map. items is a plain public list, and nothing here notifies the view when it
 * changes.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobileapp.R

open class CoreRecyclerViewAdapter(
    private val viewHolderInflater: CoreViewHolderInflater,
    private val recyclerItemTypeIndexMapper: RecyclerItemTypeIndexMapper
) : RecyclerView.Adapter<CoreViewHolder>() {

    companion object {
        /**
         * Inserts each expanded item's children right after it, one level deep, so expanded
         * children are not opened. For example, [A expanded with c1, c2, B] gives [A, c1, c2, B],
         * and with A collapsed it gives [A, B].
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : RecyclerItem> expandItems(items: ArrayList<T>): ArrayList<T> {
            return items.flatMap {
                listOf(it).plus(if (it is StringIdExpandableItem) (if (it.expanded) it.children as List<T> else listOf()) else listOf())
            }.toMutableList() as ArrayList<T>
        }
    }


    var items: List<RecyclerItem> = emptyList()

    final override fun getItemCount() = items.size

    /**
     * Equal string ids give equal ids through the hash, and items without a string id fall back to
     * the default id.
     */
    final override fun getItemId(position: Int): Long {
        val item = items[position]

        return when (item) {
            is StringIdRecyclerItem -> item.id.hashCode().toLong()
            is StringIdExpandableItem -> item.id.hashCode().toLong()
            else -> super.getItemId(position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder {
        // viewType is the ordinal from getItemViewType, so itemTypes must list types in that
        // order. Both constructor arguments must be the Impl classes, or the casts throw.
        val itemType =
            (recyclerItemTypeIndexMapper as RecyclerItemTypeIndexMapperImpl).itemTypes[viewType]
        val viewHolderInflater = viewHolderInflater as CoreViewHolderInflaterImpl
        val tuple: Pair<Int, (View) -> CoreViewHolder?>? = viewHolderInflater.viewHolderMap[itemType]


        // If the type has no map entry, or its factory returns null, this block yields null and
        // the elvis branch builds an EmptyViewHolder.
        return tuple?.run {
            LayoutInflater.from(parent.context).inflate(
                tuple.first,
                parent,
                false
            ).let {
                val viewHolder: CoreViewHolder? = tuple.second.invoke(it)

                viewHolder?.let {
                    return viewHolder
                }
            }

        } ?: run {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_empty, parent, false)
                .let {
                    EmptyViewHolder(it)
                }
        }
    }

    final override fun getItemViewType(position: Int) =
        (items[position].itemViewType as RecyclerViewType).ordinal

    final override fun onBindViewHolder(holder: CoreViewHolder, position: Int) {
        if (holder is CoreViewHolderWithListener) {
            items[position]
        } else {
            items[position]
        }

    }

}
