/*
 * Renders the residence notification settings screen in Compose. The first overload turns content
 * models and repository texts into plain values. The second draws a white full-size box inside a
 * scaffold, which shows either a black loading indicator or the settings content. The settings
 * content receives its check and update handlers as references to the callback.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLoadingContent

@Composable
fun ProfileResidenceNotificationSettingsContent(
    notificationContentState: FSContentModel<NotificationPreferenceSettingsCollectionModel>?,
    notificationEnabledState: FSContentModel<Boolean?>?,
    propertyCodeState: State<FSContentModel<String?>?>,
    textRepository: TextRepository,
    callback: ProfileResidenceNotificationSettingsCallback
) {
    ProfileResidenceNotificationSettingsContent(
        isLoading = notificationContentState !is FSContentModel.Success,
        showToggle = (notificationEnabledState as? FSContentModel.Success)?.data == false,
        title = textRepository.noPropertyNotificationTitle,
        subtitle = textRepository.noPropertyNotificationSubtitle,
        saveButtonText = textRepository.noPropertyNotificationSaveButtonTitle,
        propertyCodeState = propertyCodeState,
        preferenceSettings = (notificationContentState as? FSContentModel.Success)?.data?.notificationPreferences.orEmpty(),
        callback = callback
    )
}

@Composable
fun ProfileResidenceNotificationSettingsContent(
    isLoading: Boolean,
    showToggle: Boolean,
    title: String,
    subtitle: String,
    saveButtonText: String,
    propertyCodeState: State<FSContentModel<String?>?>,
    preferenceSettings: List<NotificationPreferenceModel>,
    callback: ProfileResidenceNotificationSettingsCallback
) {
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.colors.colorWhite)
                .padding(paddingValues)
        ) {
            if (isLoading) {
                FSLoadingContent(color = Color.Black)
            } else {
                NotificationSettingsContent(
                    showToggle = showToggle,
                    title = title,
                    subtitle = subtitle,
                    saveButtonText = saveButtonText,
                    propertyCodeState = propertyCodeState,
                    preferenceSettings = preferenceSettings,
                    onCheckChange = callback::onCheckChange,
                    onUpdateButtonClicked = callback::onUpdateButtonClicked
                )
            }
        }
    }
}
