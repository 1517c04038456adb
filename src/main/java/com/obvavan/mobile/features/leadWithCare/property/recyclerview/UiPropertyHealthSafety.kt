/*
 * List item for a health and safety card with view more and view less labels; isExpanded is a
 * mutable constructor property, so toggling it changes the item's equals and hashCode.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.ContentIconType

data class UiPropertyHealthSafety(
    override val id: String,
    val iconType: ContentIconType?,
    val title: String,
    val description: String,
    val viewMoreText: String,
    val viewLessText: String,
    var isExpanded : Boolean = false
) : StringIdRecyclerItem(id, RecyclerViewType.CareHSType)
