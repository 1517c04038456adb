/*
 * Holds disclaimer text as one row of the disclaimer view type.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiOfferDetailsDisclaimerItem(
    override val id: String,
    val text: String,
) : StringIdRecyclerItem(id, RecyclerViewType.OfferDetailsDisclaimerType) {
    /**
     * Uses the class name as a fixed id, so every disclaimer built this way shares one id.
     */
    constructor(text: String) : this("UiOfferDetailsDisclaimerItem", text)
}
