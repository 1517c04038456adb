/*
 * Featured-section recycler item whose id defaults to "featured"; BrandCareFeaturedViewHolder
 * flips isSelected on featuredItems entries in place.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBrandCareFeatured(
    override val id: String = "featured",
    val title: String,
    val featuredItems: ArrayList<UiBrandCareFeaturedItem>,
) : StringIdRecyclerItem(id, RecyclerViewType.BrandCareFeaturedType)
