package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Error sheet content. useChatSettings picks the contact method named in the description and is
 * also passed to the top bar.
 */
class ErrorContentLambda(val onClick: () -> Unit, val useChatSettings: Boolean) :
    (BoxScope, TextRepository, Composer, Int) -> Unit {
    override fun invoke(
        scope: BoxScope,
        textRepository: TextRepository,
        composer: Composer,
        int: Int
    ) {
        // The {contactMethod} placeholder takes either the chat title or the global call-us label.
        // It is lowercased so it reads naturally mid-sentence.
        Header(
            modifier = Modifier
                .padding(
                    start = FSTheme.dimens.horizontalSpacing,
                    top = FSTheme.dimens.topSpacing,
                    end = FSTheme.dimens.horizontalSpacing,
                    bottom = FSTheme.dimens.bottomSpacing
                ),
            icon = R.drawable.ic_preference_bottom_sheet_error,
            textRepository.getPlain(
                "resiNotificationSettings",
                "errorTitle"
            ),
            textRepository.getPlain(
                "resiNotificationSettings",
                "errorDescription",
                "{contactMethod}",
                textRepository.getPlain(
                    if (useChatSettings) "resiNotificationSettings" else "global",
                    if (useChatSettings) "errorChatTitle" else "callUsCTA"
                ).lowercase()
            ),
            BottomSheetTopBarLambda(textRepository, useChatSettings, onClick)
        )
    }
}
