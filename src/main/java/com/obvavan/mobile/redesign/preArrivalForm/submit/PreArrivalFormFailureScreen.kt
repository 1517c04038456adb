/*
 * Wraps the failure body in the dark-mode-aware theme and passes the state model and action
 * callback through unchanged.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

@Composable
internal fun PreArrivalFormFailureContent(uiModel: UiPreArrivalFormFailure, activityActionCallback: PreArrivalFormFailureActionCallback) {
    ProvideFSThemeWithDarkMode {
        PreArrivalFormFailureBody(uiModel,activityActionCallback)
    }
}
