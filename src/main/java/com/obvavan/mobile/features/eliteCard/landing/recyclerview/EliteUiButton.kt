/*
 * Button row item whose id defaults to a fixed string and whose view type is always
 * EliteButtonType, so the adapter creates an EliteButtonViewHolder for it.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel

data class EliteUiButton(
    override val id: String = "viewAllOffers",
    val buttonText: String,
    val isFullWidth: Boolean = true,
    val buttonAction: EliteLandingViewModel.ViewAllOffersAction = EliteLandingViewModel.ViewAllOffersAction
) : StringIdRecyclerItem(
    id, RecyclerViewType.EliteButtonType
)
