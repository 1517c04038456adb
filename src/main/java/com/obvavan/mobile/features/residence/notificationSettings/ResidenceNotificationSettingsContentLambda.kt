package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * One class serves two composable bodies chosen by lambdaId. Id 0 applies the theme and nests a
 * lambdaId 1 instance built around the same fragment. Any other id renders the notification
 * settings screen.
 */
class ResidenceNotificationSettingsContentLambda(
    @JvmField val fragment: ResidenceNotificationSettingsFragment,
    @JvmField val lambdaId: Int
) {
    @Composable
    operator fun invoke() {
        when (lambdaId) {
            // Wraps the screen content in the app theme
            0 -> ProvideFSThemeWithDarkMode(false) {
                ResidenceNotificationSettingsContentLambda(fragment, 1)()
            }
            // The text repository is read through the fragment's Lazy on every run of this body,
            // so value initializes it here if nothing read it before.
            else -> NotificationSettingsScreen(
                fragment.viewModel,
                fragment.textRepositoryLazy.value,
                ResidenceNotificationSettingsCallbackImpl(fragment)
            )
        }
    }
}
