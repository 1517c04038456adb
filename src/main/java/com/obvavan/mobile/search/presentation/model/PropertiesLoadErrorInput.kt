/*
 * Reducer step for a failed property load: it records a load error and turns loading off.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State

class PropertiesLoadErrorInput : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        // The error goes onto the existing model's stack before copying, and that same stack is
        // passed as errorStack, so it carries into the result.
        model.errors.push(PropertiesLoadError)
        return model.copy(isLoading = false, errorStack = model.errors)
    }
}
