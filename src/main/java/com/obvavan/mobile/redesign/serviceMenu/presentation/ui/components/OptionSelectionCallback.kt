/*
 * When invoked, reads the current selected value and quantity from the shared Compose states and
 * reports them through onItemSelected; only exclusive amenities resolve an option.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem

class OptionSelectionCallback(
    val isExclusive: Boolean,
    val config: AmenityItemSelectorBottomSheetConfig,
    val onItemSelected: (quantity: Int, selectedOption: AmenityOptionUiItem?) -> Unit,
    val selectedValue: MutableState<String>,
    val quantityState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        val option = if (isExclusive) {
            // Null when no option's value matches the selected string.
            config.amenity.options.firstOrNull { it.value == selectedValue.value }
        } else null
        val qty = quantityState.intValue
        onItemSelected(qty, option)
    }
}
