/*
 * Describes which amenities bottom sheet is shown: None for no sheet, or ItemSelector carrying the
 * selector's config.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetConfig

sealed class AmenitiesBottomSheetState {
    object None : AmenitiesBottomSheetState()

    data class ItemSelector(
        val config: AmenityItemSelectorBottomSheetConfig,
    ) : AmenitiesBottomSheetState()
}
