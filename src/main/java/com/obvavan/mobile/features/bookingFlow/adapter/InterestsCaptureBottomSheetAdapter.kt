/*
 * RecyclerView adapter for the interests capture bottom sheet. It builds holders from a view type
 * ordinal: oval image buttons, interest sections and dividers each get their own holder, and any
 * other type gets an empty holder. On every bind it passes the item at that position and the
 * shared onItemActionListener to the holder's bind.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class InterestsCaptureBottomSheetAdapter : FSRecyclerViewAdapter() {
    /**
     * Set each time the adapter is attached to a RecyclerView, and null before the first attach.
     */
    private var recyclerViewWrapper: RecyclerViewWrapper? = null
    /**
     * This is read at bind time, so it should be set before rows are bound. Rows bound earlier
     * keep the listener they were given.
     */
    var onItemActionListener: OnItemActionListener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewWrapper = RecyclerViewWrapper(recyclerView)
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), onItemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is taken as a RecyclerViewType ordinal, so it must match the ordinals used when
        // the items report their types.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.InterestOvalImageButtonType -> InterestOvalButtonViewHolder.create(parent)

            RecyclerViewType.InterestsSectionType -> InterestsSectionViewHolder.create(parent)

            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
