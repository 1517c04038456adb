/*
 * Holds the title, optional button text and row items that BFDetailsView.setup renders.
 */
package com.obvavan.mobile.features.bookingFlow.view

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

data class UiBFDetails(
    val title: String,
    val buttonText: String?,
    val textItems: List<RecyclerItem>
)
