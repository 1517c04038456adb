/*
 * Switches the search home screen to a property type and schedules the work that fills it. The
 * reducer copies the model with the new type and queues two view-model actions: one loads the
 * background image and one loads the list items for that type.
 */
package com.obvavan.mobile.features.searchhome.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions

class LoadUiItemsInput(val propertyType: PropertySearchType): Input<SearchHomeUiModel>{
    override fun reduce(uiModel: UiModel): SearchHomeUiModel {
        uiModel as SearchHomeUiModel
        var newState = uiModel.copy(propertyType = propertyType)
        // Actions go on newState after the copy, because every construction, copy included, gives
        // the base UiModel three new empty stacks.
        addViewModelAction(newState, UiSearchHomeActions.LoadBackgroundImageViewModelAction)
        addViewModelAction(newState, UiSearchHomeActions.LoadUiItemViewModelAction(propertyType))
        return newState
    }

}
