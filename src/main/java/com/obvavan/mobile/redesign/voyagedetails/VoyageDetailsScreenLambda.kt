package com.obvavan.mobile.redesign.voyagedetails

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Composable content for VoyageDetailsFragment. Id 0 is the themed root, and any other id draws
 * the details page.
 */
class VoyageDetailsScreenLambda(
    @JvmField val fragment: VoyageDetailsFragment,
    // Selects which composable body invoke runs
    @JvmField val id: Int
) {

    @Composable
    operator fun invoke() {
        when (id) {
            0 -> ProvideFSThemeWithDarkMode(false) {
                VoyageDetailsScreenLambda(fragment, 1)()
            }
            // The view model is held in a Lazy, so the first composition creates it and later
            // calls get the same instance.
            else -> VoyageDetailsPage(fragment.viewModel, fragment.backPressHandler)
        }
    }
}
