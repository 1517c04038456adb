/*
 * Holds the settings needed to open an amenity item selector bottom sheet. As a data class it
 * compares by value, and the title stays hidden unless hideTitle is passed as false.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityUiItem

data class AmenityItemSelectorBottomSheetConfig(
    val amenity: AmenityUiItem,
    val hideQuantityControls: Boolean,
    val hideTitle: Boolean = true,
    val buttonText: String,
    val initialSelectedOption: AmenityOptionUiItem?,
    val labels: AmenityItemSelectorLabels
)
