/*
 * Wraps one quick link with a string id so a recycler list can show it, using the QuickLink view
 * type by default.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class QuickLinkItem(
    override val id: String,
    val linkType: QuickLinkType,
    val viewType: RecyclerViewType = RecyclerViewType.QuickLink
) : StringIdRecyclerItem(id, viewType)
