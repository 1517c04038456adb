/*
 * Holds the data for a row that pairs a line of text with an underlined button and the action that
 * button fires.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFUnderlineButtonWithText(
        override val id: String,
        val text: String,
        val buttonText: String,
        val buttonAction: ClickAction) : StringIdRecyclerItem(id, RecyclerViewType.BFUnderlineButtonWithText)
