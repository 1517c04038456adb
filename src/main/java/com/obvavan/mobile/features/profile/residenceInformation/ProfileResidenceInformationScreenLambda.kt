package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Variant 0 wraps the screen in FSTheme. Variant 1 renders ResidenceInformationScreen inside that
 * theme.
 */
class ProfileResidenceInformationScreenLambda(
    @JvmField val fragment: ProfileResidenceInformationFragment,
    // Selects which of the merged composable bodies runs
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // The inner lambda is built with variant 1, so the themed content takes the default
            // branch instead of wrapping itself again.
            0 -> ProvideFSThemeWithDarkMode(false) { ProfileResidenceInformationScreenLambda(fragment, 1)() }
            // The view model is resolved from the fragment's lazy each time the body runs.
            else -> ResidenceInformationScreen(fragment.viewModel, ProfileResidenceInformationFragmentListenerImpl(fragment))
        }
    }
}
