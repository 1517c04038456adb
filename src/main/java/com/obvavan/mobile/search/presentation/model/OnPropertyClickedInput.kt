package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

class OnPropertyClickedInput(private val clickedProperty: UiProperty) : State, Input<SearchUiModel> {
    override fun reduce(model: SearchUiModel): State {
        // Stored before ShowPropertyDetails is queued so the activity can read which property was
        // clicked.
        val uiModel = model.copy(
            clickedProperty = clickedProperty
        )
        uiModel.addActivityAction(ShowPropertyDetails)
        return uiModel
    }

}
