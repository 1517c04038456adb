/*
 * Builds a content slot that takes outer padding and fills it with a black box showing either a
 * loading indicator or the notification settings content. The arguments are captured when the
 * lambda is made, so a new isLoading, title, subtitle or item list needs a fresh call, while
 * preferenceState is handed on as a State holder. Toggle and save events go to the callback's
 * onCheckChange and onUpdateButtonClicked.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obvavan.mobile.features.residence.notificationSettings.model.ResidenceNotificationSettingsPageContent
import com.obvavan.mobile.theme.FSTheme

fun PaddedScreenContent(
    isLoading: Boolean,
    title: String,
    subtitle: String,
    preferenceState: State<ResidenceNotificationSettingsPageContent?>,
    notificationItems: List<ResiNotificationPreferenceItem>,
    callback: NotificationSettingsCallback
): @Composable (PaddingValues) -> Unit {
    // Background is set before padding in the modifier chain, so the black also fills the padded
    // margin.
    return { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.colors.colorBlack, RectangleShape)
                .padding(paddingValues = paddingValues)
        ) {
            // While loading, the settings content is left out of composition rather than drawn
            // under the indicator.
            if (isLoading) {
                LoadingIndicator()
            } else {
                ResidenceNotificationSettingsScreenContent(
                    title = title,
                    subtitle = subtitle,
                    preferenceState = preferenceState,
                    notificationItems = notificationItems,
                    onToggle = callback::onCheckChange,
                    onSaveClicked = callback::onUpdateButtonClicked
                )
            }
        }
    }
}
