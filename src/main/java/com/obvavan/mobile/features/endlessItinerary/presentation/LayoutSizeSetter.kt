package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the measured height of a layout; both variants behave the same
class LayoutSizeSetter(
    private val sizeState: MutableIntState, private val variant: Int
) : (LayoutCoordinates) -> Unit {
    /**
     * Runs with each new layout; size is in pixels, and only the height is kept, never the width.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        when (variant) {
            0 -> sizeState.intValue = coordinates.size.height
            else -> sizeState.intValue = coordinates.size.height
        }
    }
}
