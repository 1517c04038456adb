/*
 * Disclaimer-row recycler item of view type EliteDisclaimerType, pairing a title with disclaimer
 * text, with id defaulting to "disclaimer".
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiEliteDisclaimer(override val id: String = "disclaimer", val title: String, val disclaimer: String) :
    StringIdRecyclerItem(id, RecyclerViewType.EliteDisclaimerType) {
}
