package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

data class OnOpenSurveyInput(val embeddedData: Map<String, String>) : Input<ChatUiModel> {
    override fun reduce(uiModel: ChatUiModel): State {
        return with(uiModel) {
            // Opening the survey also hides its prompt, and the embedded data is passed on
            // unchanged.
            copy(canDisplaySurvey = false).apply {
                addActivityAction(OpenSurveyActivityAction(embeddedData))
            }
        }
    }
}
