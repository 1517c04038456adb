package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

internal object LoadSurveyInput : Input<ChatUiModel> {
    override fun reduce(uiModel: ChatUiModel): State {
        return with(uiModel) {
            // The survey stays hidden while it loads; SurveyLoadedInput later sets the flag from
            // the result.
            copy(canDisplaySurvey = false).apply {
                addViewModelAction(LoadSurveyViewModelAction)
            }
        }
    }
}
