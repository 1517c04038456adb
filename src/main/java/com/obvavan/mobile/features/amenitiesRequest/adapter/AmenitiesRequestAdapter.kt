/*
 * A recycler adapter for the amenities request screens that builds a holder for each row type and
 * binds every row with the shared listener. Item storage and submitItems come from
 * FSRecyclerViewAdapter; this class only picks holders and forwards the listener.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder

class AmenitiesRequestAdapter : FSRecyclerViewAdapter() {
    /**
     * Shared by every bound row; while it is null, rows are bound without an action listener.
     */
    var listener: OnItemActionListener? = null

    /**
     * The listener is read
     * at bind time, so changing it affects only rows bound afterwards.
     */
    override fun onBindViewHolder(
        holder: CoreViewHolderWithListener,
        position: Int,
    ) {
        holder.bind(getItem(position), listener)
    }

    /**
     * viewType is turned back into an enum with RecyclerViewType.fromOrdinal, so it is an ordinal.
     * Any type not listed here gets an FSEmptyViewHolder instead of failing.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CoreViewHolderWithListener =
        when (RecyclerViewType.fromOrdinal(viewType)){
                RecyclerViewType.AmenitiesRequestPriceType -> AmenitiesRequestPriceViewHolder.from(parent)
                RecyclerViewType.AmenitiesRequestListItemType -> AmenitiesRequestListItemViewHolder.from(parent)
                // Nested-list rows build their own inner adapter and hand it the listener they are
                // bound with, so nested rows report to this adapter's listener.
                RecyclerViewType.AmenitiesRequestListType -> AmenitiesRequestListViewHolder.from(parent)
                RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
                RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
                else -> FSEmptyViewHolder.create(parent)
            }
}
