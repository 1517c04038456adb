package com.obvavan.mobile.features.signIn.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import java.util.Stack

/**
 * Defaults start signed out with empty stacks; copy() is shallow, so copies share the same stacks.
 */
data class SignInUiModel(
    val isUserSignedIn: Boolean = false,
    override val errors: Stack<Throwable> = Stack(),
    override val viewModelActions: Stack<ViewModelAction> = Stack(),
    override val activityActions: Stack<ActivityAction> = Stack(),
) : UiModel(errors, viewModelActions, activityActions)
