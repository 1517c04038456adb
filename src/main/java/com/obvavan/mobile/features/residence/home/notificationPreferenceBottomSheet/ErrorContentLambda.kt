/*
 * Builds the error state of the notification preferences sheet. It shows a padded header with an
 * error icon, a title and a description, and under the header sits one clickable label that names
 * the contact method.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Error sheet content. useChatSettings picks the contact method named in the description and the
 * label of the link under it (chat or call us); tapping the link runs tryAgainClicked.
 */
@Composable
internal fun BoxScope.ErrorContent(
    textRepository: TextRepository,
    tryAgainClicked: () -> Unit,
    useChatSettings: Boolean
) {
    // The label comes from the chat string in "resiNotificationSettings" or from the global
    // call-us string. For example, with useChatSettings false it reads global/callUsCTA.
    val contactLabel = textRepository.getPlain(
        if (useChatSettings) "resiNotificationSettings" else "global",
        if (useChatSettings) "errorChatTitle" else "callUsCTA"
    )
    // The same label, lowercased, fills the {contactMethod} placeholder in the description, so the
    // description and the link always name the same method.
    Header(
        modifier = Modifier
            .padding(
                start = FSTheme.dimens.baseScreenHorizontalMargin,
                top = FSTheme.FSDimens.padding.large,
                end = FSTheme.dimens.baseScreenHorizontalMargin,
                bottom = FSTheme.FSDimens.padding.large
            ),
        icon = R.drawable.ic_preference_bottom_sheet_error,
        title = textRepository.getPlain(
            "resiNotificationSettings",
            "errorTitle"
        ),
        subtitle = textRepository.getPlain(
            "resiNotificationSettings",
            "errorDescription",
            "{contactMethod}",
            contactLabel.lowercase()
        ),
        content = {
            ClickableLabel(text = contactLabel, onClick = tryAgainClicked)
        }
    )
}
