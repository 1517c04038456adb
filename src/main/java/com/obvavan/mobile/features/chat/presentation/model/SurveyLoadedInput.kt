/*
 * Applies a survey load result by copying the model with the given canDisplaySurvey value.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class SurveyLoadedInput(val canDisplaySurvey: Boolean) : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return with(uiModel) {
            // The qualified this picks this input's property, because inside with the bare name
            // would resolve to the model's own value.
            copy(canDisplaySurvey = this@SurveyLoadedInput.canDisplaySurvey)
        }
    }

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
