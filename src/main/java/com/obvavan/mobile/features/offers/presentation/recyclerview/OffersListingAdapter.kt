/*
 * Adapter for the offers list. It turns a view type into a header holder, an offer-item holder or
 * an empty holder. On every bind it hands the holder its item and the current clickListener.
 */
package com.obvavan.mobile.features.offers.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemOfferHeaderBinding

class OffersListingAdapter : FSRecyclerViewAdapter() {

    /**
     * Read on each bind, so a listener set later only reaches rows bound after that point.
     */
    var clickListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        val viewHolder = holder
        viewHolder.bind(getItem(position), clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is treated as an ordinal of RecyclerViewType, so the types the items report
        // must map back through fromOrdinal.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.OfferHeaderType -> {
                // The header holder is built inline with the same non-attaching inflate that
                // OfferItemViewHolder.create uses.
                OfferHeaderViewHolder(
                    ItemOfferHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            RecyclerViewType.OfferItemType -> {
                OfferItemViewHolder.create(parent)
            }
            else -> {
                // Any type without a case here gets an empty holder instead of failing.
                FSEmptyViewHolder.create(parent)
            }
        }
    }
}
