/*
 * Reduces a SectionUiModel for a new filter choice: it copies the model with loading on and the
 * given filters stored, then pushes LoadCategoriesViewModelAction with those same filters.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.inroomdining.providers.otalio.IrdFilter

class FilterItemsInput(val filters: List<IrdFilter>) : Input<SectionUiModel> {

    /**
     * A model that is not a SectionUiModel throws ClassCastException.
     */
    override fun reduce(uiModel: UiModel): SectionUiModel = reduce(uiModel as SectionUiModel)

    fun reduce(uiModel: SectionUiModel): SectionUiModel =
        uiModel.copy(isLoading = true, filters = filters).apply {
            pushViewModelAction(LoadCategoriesViewModelAction(filters))
        }
}
