/*
 * Creates and binds the search list rows on top of FSRecyclerViewAdapter, choosing a view holder
 * from each view type.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class SearchAdapter : FSRecyclerViewAdapter() {
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // The listener is read at bind time and captured by the row, so a listener set later
        // reaches only rows bound after that.
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType maps back to a RecyclerViewType by its ordinal; any type other than the two
        // search types gets an FSEmptyViewHolder.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.SearchPropertyType -> PropertyViewHolder.create(parent)
            RecyclerViewType.SearchRegionType -> PropertyRegionViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
