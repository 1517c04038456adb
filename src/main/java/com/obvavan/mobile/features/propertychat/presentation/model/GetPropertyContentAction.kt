package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ViewModelAction

/**
 * Asks the view model to load the chat data of a property.
 */
data class GetPropertyContentAction(
    val preventNavigateWhenAuthError: Boolean,
    val propertyCode: String,
) : ViewModelAction
