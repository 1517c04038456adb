/*
 * Pairs a text with a subtext as one row of view type ResiTextWithSubtext.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * No field has a default, so every value must be given.
 */
data class UiResiTextWithSubtext(
    override val id: String,
    val text: String,
    val subtext: String
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ResiTextWithSubtext
)
