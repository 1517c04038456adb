/*
 * Activity action pushed by OnOpenSurveyInput, carrying its embeddedData map unchanged.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenSurveyActivityAction(val embeddedData: Map<String, String>) : ActivityAction
