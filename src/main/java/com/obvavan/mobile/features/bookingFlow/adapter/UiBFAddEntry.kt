/*
 * Holds the data for one add-entry row in the booking flow list: a title, an error message that
 * may be null, and the click action the row fires.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

data class UiBFAddEntry(
        override val id: String,
        val title: String,
        val margin: Int = R.dimen.spacing_default,
        val errorMessage: String?,
        val action: ClickAction) : StringIdRecyclerItem(id, RecyclerViewType.BFAddEntry)
