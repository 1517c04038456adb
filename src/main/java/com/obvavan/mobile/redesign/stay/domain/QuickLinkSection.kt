/*
 * Recycler entry grouping quick link items, with default id "RequestsSection" and the same
 * QuickLink view type that single items use.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class QuickLinkSection(
    override val id: String = "RequestsSection",
    val items: ArrayList<QuickLinkItem>,
    val viewType: RecyclerViewType = RecyclerViewType.QuickLink
) : StringIdRecyclerItem(id, viewType)
