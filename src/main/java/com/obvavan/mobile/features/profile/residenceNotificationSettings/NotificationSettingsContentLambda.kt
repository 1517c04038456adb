package com.obvavan.mobile.features.profile.residenceNotificationSettings

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Content lambda for the notification settings fragment. Variant 0 builds a variant 1 instance as
 * the themed body, so both share one fragment.
 */
class NotificationSettingsContentLambda(
    @JvmField val fragment: ProfileResidenceNotificationSettingsFragment,
    // 0 wraps the screen in the theme, any other value draws the screen itself
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ProvideFSThemeWithDarkMode(false) { NotificationSettingsContentLambda(fragment, 1)() }
            // The view model and text repository are read from the fragment on every draw that
            // is not skipped.
            else -> ProfileResidenceNotificationSettingsScreen(
                fragment.viewModel, fragment.textRepository, ProfileResidenceNotificationSettingsCallback(fragment)
            )
        }
    }
}
