/*
 * View model action built by OnRatingChangeInput from every message's propertyCode and the rating.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.ViewModelAction

data class OpenSurveyViewModelAction(val propertyCodes: ArrayList<String>, val rating: String) : ViewModelAction
