package com.obvavan.mobile.redesign.privatejet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.redesign.myStays.presentation.ui.DelegatingFunction0
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetNavHost
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.compose.koinViewModel

/**
 * Compose content for the private jet fragment. Variant 0 provides the theme around a variant 1
 * instance of the same fragment, which resolves two view models and builds the navigation host.
 */
class PrivateJetScreenContentLambda(
    @JvmField val fragment: PrivateJetScreenFragment,
    // 0 wraps the content in the theme, 1 renders the private jet navigation host.
    @JvmField val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ProvideFSThemeWithDarkMode(false) {
                PrivateJetScreenContentLambda(fragment, 1)()
            }
            else -> {
                // Without a store owner in the composition there is no store to resolve from, so
                // the lookups throw IllegalStateException instead of continuing.
                val privateJetViewModel: PrivateJetViewModel = koinViewModel()
                val privateJetAllJourneysViewModel: PrivateJetAllJourneysViewModel = koinViewModel()
                // Recreated only when the fragment changes.
                val onOuterBack = remember(fragment) { { DelegatingFunction0(fragment, 9)(); Unit } }
                // Both view models are resolved before the host is built, so a missing owner
                // fails before any navigation content is created.
                PrivateJetNavHost(privateJetViewModel, privateJetAllJourneysViewModel, onOuterBack)
            }
        }
    }
}
