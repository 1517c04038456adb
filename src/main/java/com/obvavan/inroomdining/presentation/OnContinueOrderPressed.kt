/*
 * Handles the continue-order press on the section screen by queuing an activity action to open the
 * cart; the model itself is returned unchanged.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

object OnContinueOrderPressed : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        val uiModel = (model as SectionUiModel)
        uiModel.pushActivityAction(OpenIrdCartActivityAction)
        return uiModel
    }
}
