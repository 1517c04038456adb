package com.obvavan.mobile.features.residence.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage.FsResidencesTopAppBar
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Composable body chosen by lambdaId. Id 0 draws the residence top bar, and any other value wraps
 * that same bar in the theme. For id 0, state must be ResidenceHomeUiState.Success.
 */
class ResidenceHomeScreenLambda(
    @JvmField val state: ResidenceHomeUiState,
    @JvmField val fragment: ResidenceHomeFragment,
    @JvmField val lambdaId: Int
) {
    @Composable
    operator fun invoke() {
        when (lambdaId) {
            0 -> {
                val showBadge = (state as ResidenceHomeUiState.Success).data.showNotificationBadge
                // Each top bar callback is remembered and recreated only when the fragment changes.
                val onBackClick = remember(fragment) { ResidenceHomeActionHandler(fragment, 1) }
                val onSettingsClick = remember(fragment) { ResidenceHomeActionHandler(fragment, 2) }
                val onNotificationClick = remember(fragment) { ResidenceHomeActionHandler(fragment, 3) }
                FsResidencesTopAppBar(
                    enabled = showBadge,
                    onBackClick = onBackClick,
                    onSettingsClick = onSettingsClick,
                    onNotificationClick = onNotificationClick
                )
            }
            else -> ProvideFSThemeWithDarkMode(isSystemInDarkTheme()) {
                ResidenceHomeScreenLambda(state, fragment, 0)()
            }
        }
    }
}
