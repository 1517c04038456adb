package com.obvavan.mobile.features.profile.residenceNotificationSettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsCallback

/**
 * Draws the top app bar and the profile banner, both wired to the back and close handlers of the
 * same callback.
 */
class SettingsTopBarBannerLambda(
    @JvmField val callback: NotificationSettingsCallback,
    @JvmField val message: String,
) {
    @Composable
    operator fun invoke() {
        // Remembered back and close references, rebuilt when the callback changes
        val backClick = remember(callback) { callback::onDismiss }
        val closeClick = remember(callback) { callback::onCloseClick }
        // The message comes from this lambda's capture and is not remembered, so a new message
        // needs a new lambda instance.
        SettingsTopBarBanner(onClose = closeClick, onDismiss = backClick, bannerText = message)
    }
}
