package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.residence.shared.RequestIcon

/**
 * List row of view type ResiListItem. title and profilePhoto default to empty strings and
 * attachments to an empty list. icon must be passed, though it may be null.
 */
data class UiResiListItem(
    override val id: String,
    val title: String = "",
    val subtitle: String,
    val detailsMap: Map<String, List<String>>,
    val profilePhoto: String = "",
    val icon: RequestIcon?,
    val attachments: List<String> = emptyList(),
) : StringIdRecyclerItem(id, RecyclerViewType.ResiListItem)
