/*
 * Base screen state holding stacks of errors, view-model actions and activity actions; models
 * built from the same stack instances share them.
 */
package com.obvavan.core.presentation

import java.util.Stack

abstract class UiModel(
    val errors: Stack<Error>,
    private val viewModelActions: Stack<ViewModelAction>,
    private val activityActions: Stack<ActivityAction>,
) : State {

    open fun getActivityActions() : Stack<ActivityAction> {
        return activityActions
    }

    open fun getViewModelActions() : Stack<ViewModelAction> {
        return viewModelActions
    }
}
