package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class BrandCareAdapter() : FSRecyclerViewAdapter() {

    var itemActionListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // Every holder gets the current itemActionListener, which may still be null.
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // Any view type not listed gets an empty holder, so an item type added without a case here
        // renders blank instead of failing.
        return when (RecyclerViewType.fromViewType(viewType)) {
            RecyclerViewType.LWC_CARE_PAGE_DESCRIPTION_ITEM -> BrandCareInfoViewHolder.create(parent)
            RecyclerViewType.LWC_CARE_PAGE_FEATURED_ITEM -> BrandCareFeaturedViewHolder.create(parent)
            RecyclerViewType.LWC_CARE_SECTION_TITLE_ITEM -> CareSectionTitleViewHolder.create(parent)
            RecyclerViewType.LWC_CARE_CHECK_ITEM -> CareCheckViewHolder.create(parent)
            RecyclerViewType.LWC_CARE_TEXT_LINK_ITEM -> CareTextLinkViewHolder.create(parent)
            RecyclerViewType.DIVIDER -> FSDividerViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
