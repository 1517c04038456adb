/*
 * Reducer step that starts a property load: it copies the search model with loading on and the
 * chosen property type recorded, then queues the load action for the view model.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType

class LoadPropertiesInput(private val propertyType: PropertySearchType) : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        // isResidences is true only when the enum constant's name is exactly Residences; any other
        // type leaves it false.
        val uiModel = model.copy(
            isLoading = true,
            isResidences = "Residences" == propertyType.name,
            propertyType = propertyType
        )
        uiModel.pushViewModelAction(LoadPropertiesViewModelAction)
        return uiModel
    }
}
