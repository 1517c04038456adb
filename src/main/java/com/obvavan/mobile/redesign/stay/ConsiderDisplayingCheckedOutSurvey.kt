/*
 * Posts a post-stay survey event with the phase and property code, or an empty code when null,
 * only if the survey use case allows the checked-out survey; exceptions skip it silently.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.utilities.compose.Event

internal suspend fun StayPageViewModel.considerDisplayingCheckedOutSurvey(propertyCode: String?) {
    try {
        val canDisplay = canDisplaySurveyUseCase.execute(SurveyType.CHECKED_OUT, false, null)
        if (!canDisplay) return
        val params = buildMap {
            put("Phase", "post-stay")
            put("PropertyCode", propertyCode.orEmpty())
        }
        stateLiveData.value = Event(UiHome.DisplayCheckedOutAppSurveyAction(params))
    } catch (e: Exception) {
        // No-op
    }
}
