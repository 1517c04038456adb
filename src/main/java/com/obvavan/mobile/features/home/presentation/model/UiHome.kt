package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Groups the survey actions. Data-class equality compares the embeddedData map contents.
 */
class UiHome {
    data class DisplayGeneralAppSurveyAction(val embeddedData: Map<String, String>) : ActivityAction

    data class DisplayCheckedOutAppSurveyAction(val embeddedData: Map<String, String>) : ActivityAction

    data class DisplayDuringStayAppSurveyAction(val embeddedData: Map<String, String>) : ActivityAction
}
