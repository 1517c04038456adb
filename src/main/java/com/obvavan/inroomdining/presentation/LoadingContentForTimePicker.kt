/*
 * Reducer step that rebuilds the time-picker model with a new property code and queues a request
 * for the picker's content.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class LoadingContentForTimePicker(val propertyCode: String) : Input<TimePickerUiModel> {

    override fun reduce(model: UiModel): TimePickerUiModel {
        val uiModel = (model as TimePickerUiModel)
        // Rebuilt through the constructor, keeping the current order time and picker data but
        // replacing the property code.
        val newState = TimePickerUiModel(
            propertyCode,
            uiModel.currentOrderTime,
            uiModel.uiIrdTimePicker
        )
        newState.pushViewModelAction(LoadTimePickerContentViewModelAction)

        return newState
    }
}
