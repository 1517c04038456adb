/*
 * Adapts a one-argument UI selection into a reserve-table action chosen by branch, and keeps the
 * view model or page content that action needs in context. The private constructor is reached
 * through the public ones: the view-model form takes the branch from the caller, and the
 * page-content form fixes it at 1. Branch 0 resolves a restaurant id, branch 1 maps a list index
 * to a country, and any other branch records the selected experience before passing its id on.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.base.BaseBindingViewModel

/**
 * Single-argument selection callbacks of the reserve-table flow; [branch] selects which body runs.
 */
class ReserveTableSelectionHandler private constructor(
    val branch: Int,
    val context: Any?,
    val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    constructor(viewModel: BaseBindingViewModel, callback: (Any?) -> Unit, branch: Int) : this(
        branch,
        viewModel,
        callback
    )

    constructor(callback: (Any?) -> Unit, pageContent: UiReserveTableCreditCardPageContent) : this(
        1,
        pageContent,
        callback
    )

    override fun invoke(p: Any?) {
        when (branch) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pageContent = context as UiReserveTableCreditCardPageContent
                @Suppress("UNCHECKED_CAST")
                val index = p as Int
                // p must be a valid index into countryList; the country at that position is what
                // the callback receives.
                callback.invoke(pageContent.countryList[index])
            }
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val bookingTabType = context as ReserveTableViewModel
                @Suppress("UNCHECKED_CAST")
                val restaurantId = p as String
                // The callback runs only when a restaurant is found for the id; otherwise the
                // selection is dropped.
                bookingTabType.findRestaurantByOpenTableId(restaurantId)
                    ?.let { callback(it) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val vm = context as ReserveTableDiningOptionViewModel
                @Suppress("UNCHECKED_CAST")
                val experienceId = p as String

                val uiStateObj = vm.uiState.value as? ReserveTableExperienceUiState.SuccessState
                if (uiStateObj != null) {
                    val mutableState = vm.mutableUiState
                    // Changing the experience clears the add-on quantities, and the stored name
                    // falls back to empty when no experience has that id.
                    mutableState.value = ReserveTableExperienceUiState.SuccessState(
                        uiStateObj.uiModel.copy(
                            selectedExperienceId = experienceId,
                            addOnQuantities = emptyMap(),
                            selectedExperienceName = uiStateObj.uiModel.experiences
                                .find { it.id == experienceId }?.title.orEmpty()
                        )
                    )
                }

                // The callback gets the id even when the state was not SuccessState and nothing
                // was stored.
                callback(experienceId)
            }
        }
    }
}
