/*
 * Action pushed by LoadSurveyInput onto a copy whose survey is hidden.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.ViewModelAction

internal object LoadSurveyViewModelAction : ViewModelAction
