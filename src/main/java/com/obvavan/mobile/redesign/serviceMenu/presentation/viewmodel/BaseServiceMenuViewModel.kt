/*
 * Gives each service-menu view model a PropertyContext built once from its SavedStateHandle.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

abstract class BaseServiceMenuViewModel<T>(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Missing string keys become empty strings and a missing residence flag becomes false, while
     * the residence code and owned property id stay null; an empty propertyShortCode makes
     * resolvePropertyCode throw for the HOTEL flow.
     */
    val propertyContext: PropertyContext = PropertyContext(
        propertyCode = savedStateHandle["propertyCode"] ?: "",
        propertyShortCode = savedStateHandle["propertyShortCode"] ?: "",
        propertyResidenceCode = savedStateHandle["propertyResidenceCode"],
        languageCode = savedStateHandle["languageCode"] ?: "",
        ownedPropertyId = savedStateHandle["ownedPropertyId"],
        isResidenceProperty = savedStateHandle["isResidenceProperty"] ?: false,
    )

    companion object
}
