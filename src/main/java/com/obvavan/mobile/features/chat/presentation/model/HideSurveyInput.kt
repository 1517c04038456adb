/*
 * Hides the survey by returning a copy with canDisplaySurvey false; any UiModel that is not a
 * ChatUiModel makes the cast throw ClassCastException.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

internal object HideSurveyInput : Input<ChatUiModel> {
    override fun reduce(uiModel: UiModel): ChatUiModel {
        return with(uiModel as ChatUiModel) {
            copy(canDisplaySurvey = false)
        }
    }
}
