/*
 * Reduces a TimePickerUiModel into a new one that keeps its property code and current order time
 * but swaps in the loaded picker content; any other model type fails the cast.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.presentation.model.UiIrdTimePicker

class ContentLoadedForTimePicker(private val uiIrdTimePicker: UiIrdTimePicker) :
    Input<TimePickerUiModel> {
    override fun reduce(uiModel: UiModel): TimePickerUiModel {
        uiModel as TimePickerUiModel
        return TimePickerUiModel(uiModel.propertyCode, uiModel.currentOrderTime, uiIrdTimePicker)
    }
}
