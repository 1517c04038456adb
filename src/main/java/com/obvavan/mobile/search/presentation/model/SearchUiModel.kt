/*
 * Screen state for property search, holding load status, loaded regions and properties, the
 * filtered list, query, tapped property and property type; each Input reduces one model into a new
 * copy.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

import java.util.Stack

/**
 * The three Stack fields are handed to UiModel; since data class copy is shallow, every copied
 * model shares the same stack objects, so a push on a copy also shows on its source.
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

    val errorStack : Stack<Error>,
    val viewModelActionStack: Stack<ViewModelAction>,
    val activityActionStack: Stack<ActivityAction>
) : UiModel(errors = errorStack, viewModelActions = viewModelActionStack, activityActions = activityActionStack)
