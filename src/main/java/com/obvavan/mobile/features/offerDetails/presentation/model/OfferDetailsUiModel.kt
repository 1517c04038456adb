/*
 * Immutable screen state for offer details. It also holds three stacks for errors, view-model
 * actions and activity actions, which are handed to the UiModel base constructor.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction

import java.util.Stack

/**
 * The default stacks are created for each instance, so models built without them never share a
 * stack.
 */
data class OfferDetailsUiModel(
    val isLoading: Boolean = false,
    val isSignedIn: Boolean = false,
    val showErrorMessage: Boolean = false,
    val offersDetails: List<@JvmSuppressWildcards Any> = listOf(),
    private val errorStack: Stack<Error> = Stack(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack(),
) : UiModel(errorStack, viewModelActions, activityActions)
