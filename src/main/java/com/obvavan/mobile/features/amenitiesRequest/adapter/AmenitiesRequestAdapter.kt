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
    var listener: OnItemActionListener? = null

    /**
     * Every holder must be a CoreViewHolderWithListener, or the cast throws. The listener is read
     * at bind time, so changing it affects only rows bound afterwards.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), listener)
    }

    /**
     * Unrecognised view types fall back to an empty holder instead of throwing.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (RecyclerViewType.fromValue((viewType))){
                RecyclerViewType.AMENITIES_PRICE -> AmenitiesRequestPriceViewHolder.from(parent)
                RecyclerViewType.AMENITIES_REQUEST_ITEM -> AmenitiesRequestListItemViewHolder.from(parent)
                // Nested list rows host their own AmenitiesRequestAdapter.
                RecyclerViewType.AMENITIES_REQUEST_LIST -> AmenitiesRequestListViewHolder.from(parent)
                RecyclerViewType.DIVIDER -> FSDividerViewHolder.from(parent)
                RecyclerViewType.STYLEABLE_TEXT -> StyleableTextViewHolder.from(parent)
                else -> FSEmptyViewHolder.from(parent)
            }
}
