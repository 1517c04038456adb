/*
 * Reducer step that clears the confirm-order model's loading flag once the outlet has loaded;
 * nothing else changes.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel

class OnOutletLoadedInput : Input<ConfirmOrderUiModel> {
    override fun reduce(model: UiModel): ConfirmOrderUiModel = (model as ConfirmOrderUiModel)
        .copy(isLoading = false)
}
