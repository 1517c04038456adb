package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

/**
 * Asks the view model to load the chat data of the model's property.
 */
object LoadPropertyDataViewModelAction : DataViewModelAction
