package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.DataViewModelAction
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import java.util.Stack

/**
 * Default arguments are evaluated per call, so each instance gets its own empty stacks. Actions
 * added to one model never appear on another. The same stacks are passed to UiModel.
 */
data class DetailedItemUiModel(
    val isLoading: Boolean = false,
    val detailedItems: List<RecyclerItem> = mutableListOf(),
    val quantity: Int = 0,
    val isRequiredModifiersSelected: Boolean = false,
    val isRequiredSubModifiersSelected: Boolean = false,
    val selectedList: List<Any> = mutableListOf(),
    val isUserCheckedIn: Boolean = false,
    val propertyCode: String = "",
    override val errors: Stack<Error> = Stack(),
    override val viewModelActions: Stack<DataViewModelAction> = Stack(),
    override val activityActions: Stack<ActivityAction> = Stack()
) : UiModel(errors, viewModelActions, activityActions)
