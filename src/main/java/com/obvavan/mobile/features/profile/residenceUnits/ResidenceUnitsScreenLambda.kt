package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.runtime.Composable

/**
 * Restart lambda for the units screen. Variants 0 and 1 redraw the content from a state snapshot;
 * any other value redraws the whole screen from the view model.
 */
class ResidenceUnitsScreenLambda(
    // UiProfileResidenceUnits for variants 0 and 1, the view model otherwise
    @JvmField val state: Any,
    @JvmField val listener: ProfileResidenceUnitsListener,
    @JvmField val enabled: Boolean,
    flags: Int,
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // The cast follows the variant, so a state of the wrong type throws
            // ClassCastException here when the scope restarts.
            0 -> ProfileResidenceUnitsContent(state as UiProfileResidenceUnits, listener, enabled)
            1 -> ProfileResidenceUnitsContent(state as UiProfileResidenceUnits, listener, enabled)
            else -> ProfileResidenceUnitsScreen(state as ProfileResidenceUnitsViewModel, listener, enabled)
        }
    }
}
