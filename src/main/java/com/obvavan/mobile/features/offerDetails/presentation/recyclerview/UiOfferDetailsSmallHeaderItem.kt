/*
 * Holds the title of a small header row of its own view type.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiOfferDetailsSmallHeaderItem(
    override val id: String,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.OfferDetailsSmallHeaderItemType) {
    /**
     * Falls back to the class name as id, so all headers made this way share that id.
     */
    constructor(title: String) : this("UiOfferDetailsSmallHeaderItem", title)
}
