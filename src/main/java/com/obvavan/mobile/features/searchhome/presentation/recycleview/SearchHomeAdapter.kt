/*
 * Creates and binds the views for the search home list. onCreateViewHolder turns each view type
 * ordinal back into a RecyclerViewType and builds the matching holder around its view binding.
 * onBindViewHolder hands every holder its item together with the shared click listener. Types not
 * handled here get an empty holder, so an unrecognised type still yields a view rather than no
 * holder.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemSearchHomeCheckHotelStatusBinding
import com.obvavan.mobile.databinding.ItemSearchHomeDescriptionBinding
import com.obvavan.mobile.databinding.ItemSearchHomeHeaderBinding
import com.obvavan.mobile.databinding.ItemSearchHomePropertyBinding
import com.obvavan.mobile.databinding.ItemSearchHomeSearchButtonBinding
import com.obvavan.mobile.databinding.ItemSearchHomeSectionHeaderBinding
import com.obvavan.mobileapp.R

class SearchHomeAdapter: FSRecyclerViewAdapter() {
    /**
     * Read on each bind, so it must be set before items are bound for their clicks to reach it. A
     * null listener is passed to the holders as is.
     */
    var clickListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // Each branch below pairs one RecyclerViewType with its holder and binding class.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.SearchHomePageHeaderType -> {
                SearchHomeHeaderViewHolder(ItemSearchHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            RecyclerViewType.SearchHomeSectionHeaderType -> {
                // The section header, property, hotel status and description rows inflate their
                // layout without attaching it to the parent and then bind the view. This leaves
                // attaching the row to the RecyclerView.
                SearchHomeSectionHeaderViewHolder(ItemSearchHomeSectionHeaderBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_search_home_section_header, parent, false)))
            }
            RecyclerViewType.SearchHomePropertyType -> {
                SearchHomePropertyViewHolder(ItemSearchHomePropertyBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_search_home_property, parent, false)))
            }
            RecyclerViewType.SearchHomeCheckHotelStatus -> {
                SearchHomeCheckHotelStatusViewHolder(ItemSearchHomeCheckHotelStatusBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_search_home_check_hotel_status, parent, false)))
            }
            RecyclerViewType.SearchHomeDescriptionType -> {
                SearchHomeDescriptionViewHolder(ItemSearchHomeDescriptionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_search_home_description, parent, false)))
            }
            RecyclerViewType.SearchHomeSearchButtonType -> {
                SearchHomeSearchButtonViewHolder(ItemSearchHomeSearchButtonBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            else -> {
                FSEmptyViewHolder.create(parent)
            }
        }
    }
}
