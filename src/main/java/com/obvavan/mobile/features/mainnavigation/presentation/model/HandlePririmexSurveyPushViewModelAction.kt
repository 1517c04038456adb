package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ViewModelAction

/**
 * Asks the view model to handle a survey push; pushExtra is the bundle's raw extra, or null for
 * the signed-in fallback check.
 */
data class HandlePririmexSurveyPushViewModelAction(
    val pushExtra: String?
) : ViewModelAction
