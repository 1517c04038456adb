package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.UiModel

import java.util.Stack

/**
 * Each instance gets its own empty stacks by default, so inputs that rebuild the model discard
 * queued actions.
 */
data class OfferDetailsUiModel(
    val isLoading: Boolean = false,
    val isSignedIn: Boolean = false,
    val showErrorMessage: Boolean = false,
    val offersDetails: List<@JvmSuppressWildcards Any> = listOf(),
    override val errors: Stack<Any> = Stack(),
    override val viewModelActions: @JvmSuppressWildcards Stack<Any> = Stack(),
    override val activityActions: @JvmSuppressWildcards Stack<Any> = Stack(),
) : UiModel(errors, viewModelActions, activityActions)
