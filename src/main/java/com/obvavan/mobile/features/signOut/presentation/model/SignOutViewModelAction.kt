/*
 * A single stateless marker action for the view model to handle.
 */
package com.obvavan.mobile.features.signOut.presentation.model

import com.obvavan.core.presentation.ViewModelAction

object SignOutViewModelAction : ViewModelAction
