package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addViewModelAction

class FilterItemsInput(val filters: List<FilterModel>) : Input<SectionUiModel> {

    /**
     * Marks loading and stores the filters, then queues a category load for those same filters.
     */
    override fun reduce(uiModel: SectionUiModel): SectionUiModel =
        uiModel.copy(isLoading = true, filters = filters).apply {
            addViewModelAction(LoadCategoriesViewModelAction(filters))
        }
}
