/*
 * Holds the text strings an amenities ordering screen shows. Only the two quantity-control
 * descriptions, the item selector flag and the error prefix have defaults.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * Every field without a default must be supplied. showItemSelectorTitle is the only non-string
 * field and defaults to false.
 */
data class AmenitiesScreenLabels(
    val screenTitle: String,
    val addedToCartMessage: String,
    val orderSummaryTitle: String,
    val continueButtonText: String,
    val editText: String,
    val removeText: String,
    val quantityPrefix: String,
    val closeContentDescription: String,
    val removeItemContentDescription: String,
    // Accessibility content descriptions for quantity controls
    val decreaseContentDescription: String = "Decrease quantity",
    val increaseContentDescription: String = "Increase quantity",
    val addToCartButtonText: String,
    val updateButtonText: String,
    val sizeLabel: String,
    val selectQuantityLabel: String,
    val showItemSelectorTitle: Boolean = false,
    val backConfirmationTitle: String,
    val backConfirmationMessage: String,
    val backConfirmationPositive: String,
    val backConfirmationNegative: String,
    // Error and loading labels
    val errorLoadingPrefix: String = ""
)
