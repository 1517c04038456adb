package com.obvavan.mobile.features.bookingFlow.view

/**
 * Null or empty buttonText hides the link button in BFDetailsView.
 */
data class UiBFDetails(
    val title: String,
    val buttonText: String?,
    val textItems: List<Any>
)
