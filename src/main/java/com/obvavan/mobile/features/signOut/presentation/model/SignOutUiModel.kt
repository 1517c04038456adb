package com.obvavan.mobile.features.signOut.presentation.model

import com.obvavan.core.presentation.UiModel
import java.util.Stack

/**
 * Each instance gets new mutable stacks by default, but copy() passes the same Stack references,
 * so copies share pending actions.
 */
data class SignOutUiModel(
    val isUserSignOut: Boolean = false,
    val errors: Stack<Any> = Stack(),
    val viewModelActions: Stack<Any> = Stack(),
    val activityActions: Stack<Any> = Stack(),
) : UiModel(errors, viewModelActions, activityActions) {

    override fun viewModelActions() = viewModelActions

    override fun activityActions() = activityActions
}
