package com.obvavan.mobile.adapters.viewholders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel

/**
 * One card of a secondary-card carousel: an image, its name below, and the action its click sends.
 */
data class UiSecondaryCard(
    override val id: String,
    val url: String,
    val text: String,
    val clickAction: EliteLandingViewModel.OfferCardItemAction
) : StringIdRecyclerItem(id, RecyclerViewType.SecondaryCard)
