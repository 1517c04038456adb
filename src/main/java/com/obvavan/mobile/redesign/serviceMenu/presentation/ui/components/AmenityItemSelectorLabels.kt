/*
 * Groups the selector's visible labels and accessibility descriptions, each with an English
 * default a caller can override.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

data class AmenityItemSelectorLabels(
    val sizeLabel: String = "SIZE",
    val selectQuantityLabel: String = "SELECT QUANTITY",
    val closeContentDescription: String = "Close",
    val decreaseContentDescription: String = "Decrease",
    val increaseContentDescription: String = "Increase"
)
