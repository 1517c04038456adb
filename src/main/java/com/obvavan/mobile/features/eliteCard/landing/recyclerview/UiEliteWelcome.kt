/*
 * Welcome-row recycler item bound by EliteWelcomeViewHolder, with id defaulting to "welcome"; it
 * carries the background image URL that the holder loads, plus a ScrollToItemAction stored as
 * buttonAction.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel

data class UiEliteWelcome(
    override val id: String = "welcome",
    val bgImageUrl: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val buttonAction: EliteLandingViewModel.ScrollToItemAction
) : StringIdRecyclerItem(id, RecyclerViewType.EliteWelcomeType) {
}
