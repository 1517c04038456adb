/*
 * Groups quick link items under one string id as a single recycler row, using the QuickLink view
 * type unless another is given.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class QuickLinkSection(
    override val id: String,
    val items: List<QuickLinkItem>,
    val viewType: RecyclerViewType = RecyclerViewType.QuickLink
): StringIdRecyclerItem(id, viewType)
