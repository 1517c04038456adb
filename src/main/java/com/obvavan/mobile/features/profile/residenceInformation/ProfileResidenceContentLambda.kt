package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.Composable

/**
 * content must be a UiProfileResidenceInformationContent for variants 0 and 1, and a
 * ProfileResidenceInformationViewModel otherwise. A wrong type fails with ClassCastException at
 * invoke time, not at construction.
 */
class ProfileResidenceContentLambda(
    @JvmField val content: Any,
    @JvmField val callback: ProfileResidenceInformationListener,
    // The third argument is not stored.
    flags: Int,
    // Selects which of the merged composable bodies runs
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ProfileResidenceInformationContent(content as UiProfileResidenceInformationContent, callback)
            1 -> ProfileResidenceInformationContent(content as UiProfileResidenceInformationContent, callback)
            // Only this branch hands the whole view model to ResidenceInformationScreen. The
            // others render a ready content snapshot through the screen's scaffold.
            else -> ResidenceInformationScreen(content as ProfileResidenceInformationViewModel, callback)
        }
    }
}
