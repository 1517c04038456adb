/*
 * Carries what the amenity item selector renders: a title, an optional size choice, an optional
 * quantity stepper with its bounds, and the button's text and enabled state, with label defaults
 * matching AmenityItemSelectorLabels.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

data class AmenityItemSelectorUiModel(
    val title: String,
    val showSizeSelector: Boolean,
    val sizeLabelText: String = "SIZE",
    val availableSizes: ArrayList<String>,
    val selectedSize: String?,
    val showQuantityControls: Boolean,
    val quantityLabelText: String = "SELECT QUANTITY",
    val quantity: Int,
    val minQuantity: Int,
    val maxQuantity: Int?,
    val buttonText: String,
    val isButtonEnabled: Boolean,
    val closeButtonContentDescription: String = "Close",
    val decreaseButtonContentDescription: String = "Decrease",
    val increaseButtonContentDescription: String = "Increase"
)
