/*
 * Adapter for the hotel status screen that creates a holder per row type and binds it. The search
 * row is the only holder bound with searchQueryListener, and every other holder receives the
 * inherited itemActionListener. Set searchQueryListener before binding, because the search holder
 * captures whatever value it holds at bind time.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class FindHotelStatusAdapter : FSRecyclerViewAdapter() {
    var searchQueryListener: HotelStatusSearchViewHolder.OnSearchQueryChangeListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CoreViewHolderWithListener =
        when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.HotelStatusSearchType -> {
                HotelStatusSearchViewHolder.create(parent)
            }

            RecyclerViewType.HotelStatusSummaryType -> {
                HotelStatusSummaryViewHolder.create(parent)
            }

            RecyclerViewType.HotelStatusNoResultType -> {
                HotelStatusNoResultViewHolder.create(parent)
            }

            else -> {
                FSEmptyViewHolder.create(parent)
            }
        }

    override fun onBindViewHolder(
        holder: CoreViewHolderWithListener,
        position: Int,
    ) {
        val viewHolder = holder
        // The smart cast is needed because the bind overload taking an OnSearchQueryChangeListener
        // exists only on HotelStatusSearchViewHolder. Without it, the call could not pass
        // searchQueryListener.
        when (viewHolder) {
            is HotelStatusSearchViewHolder -> {
                val item = getItem(position)
                viewHolder.bind(item, searchQueryListener)
            }

            else -> {
                val item = getItem(position)
                viewHolder.bind(item, itemActionListener)
            }
        }
    }
}
