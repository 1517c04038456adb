package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction

/**
 * Input for the confirm-order screen that also requests an outlet load for the given property.
 */
class LoadOutletInput(val propertyCode: String) :
    Input<ConfirmOrderUiModel> {
    /**
     * Marks the model as loading and queues LoadOutletViewModelAction with the same property code.
     */
    override fun reduce(uiModel: ConfirmOrderUiModel): State {
        return uiModel.copy(isLoading = true).also { state ->
            state.pushViewModelAction(
                LoadOutletViewModelAction(propertyCode)
            )
        }
    }
}
