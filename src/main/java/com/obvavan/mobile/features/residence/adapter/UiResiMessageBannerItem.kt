/*
 * Holds the title and opt-in text for a banner row tagged ResiMessageBannerItem.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Without an explicit id, every banner shares the same fixed id.
 */
data class UiResiMessageBannerItem(
    override val id: String = "messageBanner",
    val title: String,
    val optInText: String,
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ResiMessageBannerItem
)
