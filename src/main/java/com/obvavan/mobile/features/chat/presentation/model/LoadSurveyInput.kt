/*
 * Starts a survey load by returning a copy with the survey hidden and LoadSurveyViewModelAction
 * pushed onto it.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

internal object LoadSurveyInput : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return with(uiModel) {
            // The survey stays hidden until a SurveyLoadedInput sets a new value; apply runs on
            // copy's result, so the action lands on the copy.
            copy(canDisplaySurvey = false).apply {
                pushViewModelAction(LoadSurveyViewModelAction)
            }
        }
    }

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
