/*
 * Tappable outlet header row; CareServiceStateHAlignedHeaderViewHolder sends its click action to
 * the listener when it is tapped.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiServiceStateHAlignedHeader(
    override val id: String,
    val title: String,
    val clickAction: CareServiceStateHAlignedHeaderClick
) : StringIdRecyclerItem(id, RecyclerViewType.CareServiceStateHorizontalAlignedHeaderType)
