/*
 * Adapter for the destination search list. It creates a view holder for each row type: header,
 * recent search, featured property, destination or region. Every bind hands the holder its item
 * together with the shared `itemListener`. Any view type it does not know falls back to an empty
 * holder.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.ItemBFDestinationBinding
import com.obvavan.mobile.ItemBFFeaturedPropertyBinding
import com.obvavan.mobile.ItemBFRegionBinding
import com.obvavan.mobile.ItemLeftItalicHeaderBinding
import com.obvavan.mobile.ItemSearchRecentBinding
import com.obvavan.mobileapp.R

class SearchBookingDestinationAdapter : FSRecyclerViewAdapter() {

    /**
     * Read on every bind, so it must be set before rows are bound; rows bound while it is null get
     * a null listener.
     */
    var itemListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // Each holder does its own type check on the item and ignores items it does not handle.
        holder.bind(getItem(position), itemListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // `viewType` is treated as a RecyclerViewType ordinal, so the base adapter's view types
        // must follow that enum.
        when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.LeftItalicHeader -> {
                // Inflated with `attachToRoot` false because RecyclerView adds the view to
                // `parent` itself.
                val binding = DataBindingUtil.inflate<ItemLeftItalicHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_left_italic_header, parent, false
                )
                return LeftItalicHeaderViewHolder(binding)
            }
            RecyclerViewType.BFRecentSearch -> {
                val binding = DataBindingUtil.inflate<ItemSearchRecentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_recent, parent, false
                )
                // This holder is given only the root view, not the binding.
                return SearchRecentItemViewHolder(binding.root)
            }
            RecyclerViewType.BFFeaturedProperty -> {
                val binding = DataBindingUtil.inflate<ItemBFFeaturedPropertyBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_featured_property, parent, false
                )
                return BFFeaturedPropertyViewHolder(binding)
            }
            RecyclerViewType.BFDestination -> {
                val binding = DataBindingUtil.inflate<ItemBFDestinationBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_destination, parent, false
                )
                return BFPropertyViewHolder(binding)
            }
            RecyclerViewType.BFRegion -> {
                val binding = DataBindingUtil.inflate<ItemBFRegionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_region, parent, false
                )
                return BFRegionViewHolder(binding)
            }
            else -> {
                // Unlisted types get an empty holder instead of throwing.
                return FSEmptyViewHolder.create(parent)
            }
        }
    }
}
