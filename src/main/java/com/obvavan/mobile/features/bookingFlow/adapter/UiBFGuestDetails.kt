/*
 * Holds the data for a guest or booker details card: a title, text items of any type and an
 * optional button with its action.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

data class UiBFGuestDetails(
        override val id: String,
        val title: String,
        val buttonText: String? = null,
        val textItems: List<Any>,
        val margin: Int = R.dimen.spacing_default,
        val buttonAction: ClickAction? = null) : StringIdRecyclerItem(id, RecyclerViewType.BFGuestDetails) {

    /**
     * This shorthand always uses one fixed id, leaves the button text and action null, and keeps
     * the default margin.
     */
    constructor(title: String, textItems: List<Any>): this("MAIN_OR_BOOKER_DETAILS_ID", title, textItems = textItems)

}
