/*
 * Passes a during-stay survey action to the fragment's survey manager through
 * showSurveyWithProperty, with the ON_STAY type, the action's embedded data and null as the last
 * argument.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.home.presentation.model.UiHome

internal class DuringStaySurveyLauncher(
    private val fragment: StayPageFragment,
    private val action: ActivityAction,
) {
    /**
     * Throws if the fragment is detached or the action is not a during-stay survey action.
     */
    suspend fun execute() {
        fragment.surveyManager.showSurveyWithProperty(
            fragment.requireContext(),
            SurveyType.ON_STAY,
            (action as UiHome.DisplayDuringStayAppSurveyAction).embeddedData,
            null,
        )
    }
}
