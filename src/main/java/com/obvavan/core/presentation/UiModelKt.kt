package com.obvavan.core.presentation

import java.util.Stack

/**
 * Pops until empty; if execute pushes onto this stack, the loop runs those too.
 */
fun <T> Stack<T>.drainStack(execute: (T) -> Unit) {
    while (this.isNotEmpty()) {
        execute(this.pop())
    }
}

fun UiModel.pushActivityAction(activityAction: ActivityAction) {
    getActivityActions().push(activityAction)
}

fun UiModel.pushViewModelAction(viewModelAction: ViewModelAction) {
    getViewModelActions().push(viewModelAction)
}
