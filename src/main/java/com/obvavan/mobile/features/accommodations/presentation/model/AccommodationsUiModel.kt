/*
 * Immutable screen state for the accommodations list. Each Input builds or updates an
 * AccommodationsUiModel from the previous one. One-off requests travel to the view model and the
 * activity on its two action stacks.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodations
import java.util.Stack

/**
 * The two action stacks go to UiModel after a fresh Stack of its own. A constructor call that
 * omits them gets empty stacks.
 */
data class AccommodationsUiModel(
    val isLoading: Boolean = false,
    val isSignedIn: Boolean = false,
    val showErrorView: Boolean = false,
    val categories: List<UiCategory> = emptyList(),
    val accommodations: List<UiAccommodations> = emptyList(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack(),
): UiModel(Stack(), viewModelActions, activityActions)
