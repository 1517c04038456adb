/*
 * Immutable state of the details screen; each shown reducer builds a new instance for every
 * change. The base UiModel receives a fresh first stack plus this model's view-model and activity
 * action stacks, which default to empty.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import java.util.Stack

data class AccommodationDetailsUiModel(
    val isLoading: Boolean = false,
    val isSignedIn: Boolean = false,
    val showErrorView: Boolean = false,
    val accommodationDetails: List<Any> = emptyList(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack(),
) : UiModel(Stack(), viewModelActions, activityActions)
