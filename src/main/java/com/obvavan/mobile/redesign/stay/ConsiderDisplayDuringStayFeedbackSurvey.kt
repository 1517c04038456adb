/*
 * Shows the on-stay survey only when the survey use case allows it, by posting an event carrying
 * phase, guest name and property code; any exception skips the survey silently.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.utilities.compose.Event

internal suspend fun StayPageViewModel.considerDisplayDuringStayFeedbackSurvey(
    propertyCode: String?,
    firstName: String,
    lastName: String
) {
    try {
        val canDisplay = canDisplaySurveyUseCase.execute(SurveyType.ON_STAY, false, null)
        if (!canDisplay) return
        val params = buildMap {
            put("Phase", "With: Stay")
            put("GuestFirstName", firstName)
            put("GuestLastName", lastName)
            // A null property code is sent as an empty string.
            put("PropertyCode", propertyCode.orEmpty())
        }
        stateLiveData.value = Event(UiHome.DisplayDuringStayAppSurveyAction(params))
    } catch (e: Exception) {
        // No-op
    }
}
