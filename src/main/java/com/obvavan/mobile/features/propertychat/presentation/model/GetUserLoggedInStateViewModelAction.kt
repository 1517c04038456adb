package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ViewModelAction

/**
 * Asks the view model to find out whether the user is signed in.
 */
object GetUserLoggedInStateViewModelAction : ViewModelAction
