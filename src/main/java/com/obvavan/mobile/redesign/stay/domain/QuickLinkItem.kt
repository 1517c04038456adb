/*
 * Recycler item for one quick link: a string id and a link type carrying icon and click action,
 * defaulting to QuickLink view type and non-exclusive.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class QuickLinkItem(
    override val id: String,
    val linkType: QuickLinkType,
    val viewType: RecyclerViewType = RecyclerViewType.QuickLink,
    val isExclusive: Boolean = false,
) : StringIdRecyclerItem(id, viewType)
