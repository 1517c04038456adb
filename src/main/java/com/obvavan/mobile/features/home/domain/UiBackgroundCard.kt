/*
 * Open base for the home cards that sit over a background image. It passes the id and row type on
 * to StringIdRecyclerItem and keeps the click action each subclass supplies.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

open class UiBackgroundCard(
    override val id: String,
    recyclerItemType: RecyclerItemType,
    cardBackgroundImageUrl: String,
    val clickAction: ClickAction,
): StringIdRecyclerItem(id, recyclerItemType) {
    /**
     * The image URL parameter is not a property, so this copy is what base-typed code reads.
     */
    val backgroundImageUrl = cardBackgroundImageUrl
}
