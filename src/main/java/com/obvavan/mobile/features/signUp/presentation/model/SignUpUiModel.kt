/*
 * Holds the sign-up screen's state: a signed-in flag plus error and action stacks, passed to the
 * UiModel base that activities drain.
 */
package com.obvavan.mobile.features.signUp.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import java.util.Stack

/**
 * Every constructor call creates new empty stacks, so a new model starts with no pending errors or
 * actions.
 */
data class SignUpUiModel(
    val isUserSignedIn: Boolean = false,
    private val errorStack: Stack<Error> = Stack(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack()
) : UiModel(errorStack, viewModelActions, activityActions)
