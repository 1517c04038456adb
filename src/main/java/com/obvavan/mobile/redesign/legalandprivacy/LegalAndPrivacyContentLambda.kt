package com.obvavan.mobile.redesign.legalandprivacy

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * One class serves two bodies chosen by kind. Kind 0 wraps the screen in the theme; any other
 * value renders the screen itself.
 */
class LegalAndPrivacyContentLambda(
    @JvmField val fragment: LegalAndPrivacyFragment,
    @JvmField val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Dark mode is forced off, and the inner content is a new instance of this class with
            // kind 1.
            0 -> ProvideFSThemeWithDarkMode(false) { LegalAndPrivacyContentLambda(fragment, 1)() }
            else -> LegalAndPrivacyScreen(fragment.viewModel.value, fragment.observer)
        }
    }
}
