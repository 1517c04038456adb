/*
 * Opens the survey by hiding it in the returned copy and pushing OpenSurveyActivityAction with
 * embeddedData passed on unchanged.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

data class OnOpenSurveyInput(val embeddedData: Map<String, String>) : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return with(uiModel) {
            // canDisplaySurvey is cleared before the action is pushed, so the returned model no
            // longer offers the survey once it has been opened.
            copy(canDisplaySurvey = false).apply {
                pushActivityAction(OpenSurveyActivityAction(embeddedData))
            }
        }
    }

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
