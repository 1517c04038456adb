package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.addViewModelAction

data class OnRatingChangeInput(val rating: String) : Input<ChatUiModel> {
    override fun reduce(uiModel: ChatUiModel): State {
        return with(uiModel) {
            // The action is added to the given model itself, no copy is made
            apply {
                // Codes follow message order and keep duplicates, so two messages from one
                // property give that code twice; an empty chat gives an empty list.
                addViewModelAction(
                    OpenSurveyViewModelAction(
                        chatMessages.map {
                            it.propertyCode
                        } as ArrayList<String>,
                        rating
                    )
                )
            }
        }
    }
}
