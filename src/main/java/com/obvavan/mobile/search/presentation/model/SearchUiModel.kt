package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

import java.util.Stack

/**
 * Search screen state, replaced via copy() in each reducer. copy() keeps the same error and action
 * stacks, so a push on a copy reaches the original.
 */
data class SearchUiModel(
    val isLoading : Boolean,
    val regions : List<UiProperty?>,
    val properties : List<UiProperty>,
    val filteredProperties: List<UiProperty?>,
    val searchQuery : String,
    val clickedProperty : UiProperty?,
    val isResidences: Boolean,
    val propertyType: PropertySearchType?,

    override val errors : Stack<Any?>,
    override val viewModelActions: Stack<Any>,
    override val activityActions: Stack<Any>
) : UiModel(errors = errors, viewModelActions = viewModelActions, activityActions = activityActions)
