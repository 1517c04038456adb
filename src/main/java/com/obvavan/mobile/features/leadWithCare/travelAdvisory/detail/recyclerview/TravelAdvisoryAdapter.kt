/*
 * Creates and binds the view holders for the travel advisory rows. onCreateViewHolder turns the
 * integer view type back into a RecyclerViewType and builds the matching holder. Any type it does
 * not list falls back to an empty holder. onBindViewHolder passes each item and the shared
 * actionListener to that holder's bind.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.ItemTravelAdvisorySectionHeaderBinding

class TravelAdvisoryAdapter : FSRecyclerViewAdapter() {
    /**
     * Set this before rows are bound. A parent holder's click handler keeps the listener it
     * received at bind time. If the listener is null, taps are ignored.
     */
    var actionListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), actionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The int is decoded with RecyclerViewType.fromOrdinal, so it must come from ordinals of
        // that same enum.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            // The header binding is inflated inline here, while the other types use each holder's
            // create factory. Passing false leaves attaching the view to RecyclerView.
            RecyclerViewType.TravelAdvisorySectionHeaderType -> {
                ItemTravelAdvisorySectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).run {
                    TravelAdvisorySectionHeaderViewHolder(this)
                }
            }
            RecyclerViewType.TravelAdvisorySectionParentType -> TravelAdvisorySectionParentViewHolder.create(parent)
            RecyclerViewType.TravelAdvisorySectionChildType -> TravelAdvisorySectionChildViewHolder.create(parent)
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
