/*
 * Reducer step for a tap on a property: the copied model records which property was tapped and
 * queues an activity action to open its details.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

class OnPropertyClickedInput(private val clickedProperty: UiProperty) : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        val uiModel = model.copy(
            clickedProperty = clickedProperty
        )
        // clickedProperty is set in the copy before the action is pushed, so the tapped property
        // sits in the model that carries the action.
        uiModel.pushActivityAction(ShowPropertyDetails)
        return uiModel
    }

}
