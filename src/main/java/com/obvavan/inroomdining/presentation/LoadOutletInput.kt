/*
 * Starts loading an outlet for a ConfirmOrderUiModel: reducing marks the model as loading and
 * queues a LoadOutletViewModelAction with the property code. The UiModel overload casts, so any
 * other model type throws.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction

class LoadOutletInput(val propertyCode: String) :
    Input<ConfirmOrderUiModel> {
    override fun reduce(uiModel: UiModel): ConfirmOrderUiModel = reduce(uiModel as ConfirmOrderUiModel)

    fun reduce(uiModel: ConfirmOrderUiModel): ConfirmOrderUiModel {
        return uiModel.copy(isLoading = true).also { state ->
            state.pushViewModelAction(
                LoadOutletViewModelAction(propertyCode)
            )
        }
    }
}
