/*
 * Card-row recycler item with id defaulting to "card"; state is a mutable constructor var starting
 * at ADD_TO_WALLET, so changing it also changes equals and hashCode.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiEliteCard(
    override val id: String = "card",
    val title: String,
    val guestName: String,
    val guestId: String,
    val message: String,
    val isPayApiAvailable: Boolean,
    var state: EliteCardState = EliteCardState.ADD_TO_WALLET
) : StringIdRecyclerItem(id, RecyclerViewType.EliteCardType) {
}
