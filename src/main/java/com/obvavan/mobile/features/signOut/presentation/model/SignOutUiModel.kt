/*
 * Holds the sign-out screen's state: one signed-out flag plus the error, view-model action and
 * activity action stacks handed to the UiModel base.
 */
package com.obvavan.mobile.features.signOut.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import java.util.Stack

/**
 * Default arguments run on each call, so every new instance gets its own empty stacks, while
 * copy() reuses the existing Stack objects unless new ones are passed.
 */
data class SignOutUiModel(
    val isUserSignOut: Boolean = false,
    private val errorStack: Stack<Error> = Stack(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack(),
) : UiModel(errorStack, viewModelActions, activityActions)
