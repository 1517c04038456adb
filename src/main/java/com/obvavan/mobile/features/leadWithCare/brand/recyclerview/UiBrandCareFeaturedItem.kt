/*
 * Carries the data for one featured card in a recycler list. The card has a title, an optional
 * icon, an image, left and right arrow flags, point lines and a selected flag.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * isSelected is the only var, so selection can change in place. Entries in pointItems may be null.
 */
data class UiBrandCareFeaturedItem(override val id: String,
                                   val title: String,
                                   val iconType: ContentIconType?,
                                   val imageUrl: String,
                                   val leftArrowVisible: Boolean,
                                   val rightArrowVisible: Boolean,
                                   val pointItems: List<String?>,
                                   var isSelected: Boolean
) : StringIdRecyclerItem(id, RecyclerViewType.BrandCareFeaturedItemType)
