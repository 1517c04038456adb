/*
 * Recycler adapter for the rows of one find-service tab. It picks a view holder for each row's
 * view type and hands every holder the same optional listener on bind.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class CareFindServiceStateAdapter : FSRecyclerViewAdapter() {
    /**
     * Read at bind time, so rows bound before this is set keep a null listener until they are
     * rebound; the header holder captures the value in its click handler.
     */
    var itemListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The view type is read back as a RecyclerViewType ordinal, and any type not listed here
        // gets an empty holder instead of a matching one.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            // Pairs with UiServiceStateHotelHeader; the vertical and horizontal types below pair
            // with the summary rows and outlet headers that the mapper builds.
            RecyclerViewType.CareServiceStateHotelHeader -> CareServiceStateHotelHeaderViewHolder.create(
                parent
            )

            RecyclerViewType.CareServiceStateVerticalAlignedType -> CareServiceStateVAlignedItemViewHolder.create(
                parent
            )

            RecyclerViewType.CareServiceStateHorizontalAlignedType -> CareServiceStateHAlignedItemViewHolder.create(
                parent
            )

            RecyclerViewType.CareServiceStateHorizontalAlignedHeaderType -> CareServiceStateHAlignedHeaderViewHolder.create(
                parent
            )

            RecyclerViewType.CareDisclaimerType -> CareDisclaimerViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
