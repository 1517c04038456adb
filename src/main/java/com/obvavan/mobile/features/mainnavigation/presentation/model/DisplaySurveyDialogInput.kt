package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

data class DisplaySurveyDialogInput(
    val surveyType: SurveyType,
    val embeddedData: Map<String, String>
) : Input<MainNavigationUiModel> {

    /**
     * Queues a DisplaySurveyDialogAction and returns the same ui model, so userData and the flags
     * stay as they were.
     */
    override fun reduce(uiModel: MainNavigationUiModel): State {
        uiModel.pushAction(
            DisplaySurveyDialogAction(
                surveyType = surveyType,
                embeddedData = embeddedData
            )
        )
        return uiModel
    }
}
