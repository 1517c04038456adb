/*
 * Turns a rating change into an OpenSurveyViewModelAction that carries the rating and the
 * propertyCode of each chat message, kept in list order.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class OnRatingChangeInput(val rating: String) : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return with(uiModel) {
            // The action is added to the given model itself, no copy is made
            apply {
                pushViewModelAction(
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

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
