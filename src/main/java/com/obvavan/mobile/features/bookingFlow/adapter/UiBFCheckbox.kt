/*
 * Holds the data for one checkbox row in the booking flow list, with its label, an error message
 * that may be null, and an optional action.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFCheckbox(
        override val id: String,
        val text: String,
        var isChecked: Boolean,
        val errorMessage: String?,
        val action: ClickAction?) : StringIdRecyclerItem(id, RecyclerViewType.BFCheckbox)
