package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.profile.residenceNotificationSettings.NotificationSettingRow
import com.obvavan.mobile.features.profile.residenceNotificationSettings.SaveButton
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Sheet that asks the resident for notification preferences. Each pair holds the checked state
 * (null shows as off) and the label; row 0 is the "all notifications" switch. The update button
 * shows its loading state while updating is true.
 */
@Composable
fun NotificationPreferencesSheet(
    preferences: List<Pair<Boolean?, String>>,
    updating: Boolean,
    onCheckChanged: (Boolean, Int) -> Unit,
    onPreferenceClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetContainer(modifier, onCloseButtonClicked) { textRepository ->
        NotificationPreferencesSheetBody(
            title = textRepository.getPlain("resiNotificationSettings", "residenceNotificationTitle"),
            description = textRepository.getPlain("resiNotificationSettings", "description"),
            items = preferences,
            updating = updating,
            onCheckChanged = onCheckChanged,
            buttonText = textRepository.getPlain("resiNotificationSettings", "updateNotifications"),
            onPreferenceClicked = onPreferenceClicked
        )
    }
}

@Composable
internal fun BoxScope.NotificationPreferencesSheetBody(
    title: String,
    description: String,
    items: List<Pair<Boolean?, String>>,
    updating: Boolean,
    onCheckChanged: (Boolean, Int) -> Unit,
    buttonText: String,
    onPreferenceClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
        ) {
            Header(
                modifier = Modifier,
                icon = R.drawable.ic_chat_notification_large,
                title = title,
                subtitle = description
            )
            NotificationPreferencesContent(
                items = items,
                onCheckChanged = onCheckChanged
            )
        }
        // The button is outside the scrolling column, so it stays visible under a long list.
        SaveButton(
            isEnabled = !updating,
            buttonText = buttonText,
            isLoading = updating,
            onSaveClick = onPreferenceClicked
        )
    }
}

/**
 * One switch row per preference; the first ("all") row is followed by a divider.
 */
@Composable
internal fun NotificationPreferencesContent(
    items: List<Pair<Boolean?, String>>,
    onCheckChanged: (Boolean, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            NotificationSettingRow(
                itemIndex = index,
                title = item.second,
                isEnabled = item.first ?: false,
                onCheckChange = onCheckChanged,
                rowBottomPadding = if (index == 0) FSTheme.FSDimens.spacing.s24 else FSTheme.FSDimens.spacing.s8
            )
            if (index == 0) {
                Divider(
                    modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.s24),
                    color = Colors.colorStone
                )
            }
        }
    }
}
