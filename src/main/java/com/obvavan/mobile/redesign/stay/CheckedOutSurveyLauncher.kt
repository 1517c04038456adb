/*
 * Passes a checked-out survey action to the fragment's survey manager, with the CHECKED_OUT type
 * and the action's embedded data.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.home.presentation.model.UiHome

internal class CheckedOutSurveyLauncher(
    private val fragment: StayPageFragment,
    private val action: ActivityAction,
) {
    /**
     * Throws if the fragment is detached or the action is not a checked-out survey action.
     */
    suspend fun execute() {
        fragment.surveyManager.showSurvey(
            fragment.requireContext(),
            SurveyType.CHECKED_OUT,
            (action as UiHome.DisplayCheckedOutAppSurveyAction).embeddedData,
        )
    }
}
