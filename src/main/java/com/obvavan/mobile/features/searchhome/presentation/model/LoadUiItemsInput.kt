package com.obvavan.mobile.features.searchhome.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.queueAction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions

/**
 * Loads the screen for one property type. The type is stored on the state, then two loads are
 * queued.
 */
class LoadUiItemsInput(val propertyType: PropertySearchType): Input<SearchHomeUiModel>{
    override fun reduce(uiModel: SearchHomeUiModel): State {
        // Actions are queued on newState, not uiModel. copy() gives newState fresh stacks, so
        // actions queued on uiModel would not reach the returned state.
        var newState = uiModel.copy(propertyType = propertyType)
        queueAction(newState, UiSearchHomeActions.LoadBackgroundImageViewModelAction)
        queueAction(newState, UiSearchHomeActions.LoadUiItemViewModelAction(propertyType))
        return newState
    }

}
