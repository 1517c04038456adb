/*
 * Stores both property codes in the section model, then queues two view model actions in order:
 * the property-code request first, then loading the outlet to open the cart.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction

class CheckCheckedInStateInput(
    private val propertyCode: String,
    private val irisPropertyCode: String
) : Input<SectionUiModel> {

    override fun reduce(uiModel: UiModel): SectionUiModel = reduce(uiModel as SectionUiModel)


    fun reduce(uiModel: SectionUiModel): SectionUiModel {
        val newModel = uiModel.copy(propertyCode = propertyCode, irisPropertyCode = irisPropertyCode)
        newModel.pushViewModelAction(GetPropertyCodeViewModelAction)

        newModel.pushViewModelAction(LoadOutletToOpenCartViewModelAction)

        return newModel
    }

}
