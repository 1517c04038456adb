package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Passes an empty section list, so this page renders only its title and continue control.
 */
internal val arrivalDocumentUserInfoPageContent: @Composable () -> Unit = {
    ArrivalDocumentUserInfoPage(
        modifier = Modifier.background(color = Color.White),
        title = "title",
        sections = emptyList(),
        continueTitle = "Continue",
        onContinueAction = OnContinueAction,
        onClose = {},
    )
}
