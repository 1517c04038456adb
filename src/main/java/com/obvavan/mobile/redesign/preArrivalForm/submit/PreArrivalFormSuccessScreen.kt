/*
 * Wraps the success content in the app theme with dark mode support and passes the model and
 * callback through unchanged.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

@Composable
fun PreArrivalFormSuccessScreen(
    uiModel: UiPreArrivalFormSuccessModel,
    activityActionCallback: ActivityActionCallback,
) {
    ProvideFSThemeWithDarkMode {
        PreArrivalFormSuccessContent(uiModel, activityActionCallback)
    }
}
