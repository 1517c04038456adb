/*
 * Root adapter for the brand care page. It creates a view holder for each row type, and every row
 * is bound with the same inherited itemActionListener, leaving each holder to decide how to react
 * to actions.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class BrandCareAdapter() : FSRecyclerViewAdapter() {


    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is read as a RecyclerViewType ordinal. Any type not listed here gets an empty
        // holder, so an unknown row shows as blank instead of failing.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.BrandCareInfoType -> BrandCareInfoViewHolder.create(parent)
            RecyclerViewType.BrandCareFeaturedType -> BrandCareFeaturedViewHolder.create(parent)
            RecyclerViewType.CareSectionTitleType -> CareSectionTitleViewHolder.create(parent)
            RecyclerViewType.CareCheckType -> CareCheckViewHolder.create(parent)
            RecyclerViewType.CareTextLinkType -> CareTextLinkViewHolder.create(parent)
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
