/*
 * Data-free singleton view model action, so every use shares one instance.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ViewModelAction

object CheckUserSignedInStateViewModelAction : ViewModelAction
