package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.checkIn.domain.notificationSettingsSuccessContent

/**
 * Success state in the shared sheet container: the "resiNotificationSettings" success title and
 * description; the close button calls onCloseButtonClicked.
 */
@Composable
fun SuccessBottomSheet(
    modifier: Modifier = Modifier,
    onCloseButtonClicked: () -> Unit
) {
    BottomSheetContainer(
        modifier,
        onCloseButtonClicked,
        notificationSettingsSuccessContent,
    )
}
