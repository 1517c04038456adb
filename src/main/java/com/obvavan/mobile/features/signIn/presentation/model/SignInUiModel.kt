/*
 * Sign-in screen state, made of a signed-in flag plus error, view-model action and activity action
 * stacks that are passed up to UiModel.
 */
package com.obvavan.mobile.features.signIn.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import java.util.Stack

/**
 * Each default creates a new Stack per instance, and because the stacks are constructor properties
 * they also take part in the generated equals and hashCode.
 */
data class SignInUiModel(
    val isUserSignedIn: Boolean = false,
    private val errorStack: Stack<Error> = Stack(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack(),
) : UiModel(errorStack, viewModelActions, activityActions)
