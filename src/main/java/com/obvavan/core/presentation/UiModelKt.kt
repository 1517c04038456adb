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

/** pushActivityAction that hands the model back, for chained reducers. */
fun <T : UiModel> T.addActivityAction(activityAction: ActivityAction): T = apply { pushActivityAction(activityAction) }

@JvmName("addActivityActionTo")
fun <T : UiModel> addActivityAction(uiModel: T, activityAction: ActivityAction): T = uiModel.addActivityAction(activityAction)

/** pushViewModelAction that hands the model back, for chained reducers. */
fun <T : UiModel> T.addViewModelAction(viewModelAction: ViewModelAction): T = apply { pushViewModelAction(viewModelAction) }

@JvmName("addViewModelActionTo")
fun <T : UiModel> addViewModelAction(uiModel: T, viewModelAction: ViewModelAction): T = uiModel.addViewModelAction(viewModelAction)

/** Queues the action on the model and hands the model back, for chained reducers. */
infix fun <T : UiModel> T.push(viewModelAction: ViewModelAction): T = addViewModelAction(viewModelAction)

infix fun <T : UiModel> T.push(activityAction: ActivityAction): T = addActivityAction(activityAction)

@JvmName("pushActivityActionTo")
fun <T : UiModel> push(uiModel: T, activityAction: ActivityAction): T = uiModel.push(activityAction)

@JvmName("pushViewModelActionTo")
fun <T : UiModel> push(uiModel: T, viewModelAction: ViewModelAction): T = uiModel.push(viewModelAction)
