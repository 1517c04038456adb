package com.obvavan.mobile.features.eliteCard.eliteOffers

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import unnamed.EliteOffersScreen

/**
 * Compose content whose kind picks between the themed wrapper and the inner screen content, both
 * built from the same fragment.
 */
class EliteOffersComposable(@JvmField val fragment: EliteOffersFragment, @JvmField val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // The inner content is this class with kind 1, so the theme always wraps the screen
            // content for the same fragment, with dark mode passed as false.
            0 -> ProvideFSThemeWithDarkMode(false) {
                EliteOffersComposable(fragment, 1)()
            }
            // The fragment's view model is created lazily, on the first render that reaches this
            // line.
            else -> EliteOffersScreen(fragment.viewModel, EliteOffersActionCallback(fragment))
        }
    }
}
