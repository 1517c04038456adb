package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import java.util.LinkedHashMap

data class DisplaySurveyByIdInWebViewInput(
    val surveyType: SurveyType,
    val surveyId: String,
    val embeddedData: LinkedHashMap<String, String>
) : Input<MainNavigationUiModel> {

    /**
     * Queues the action and returns the same ui model instance rather than a copy. Only its
     * pending action stack changes, and embeddedData is passed on as is.
     */
    override fun reduce(uiModel: MainNavigationUiModel): State {
        uiModel.pushAction(
            DisplaySurveyByIdInWebViewAction(
                surveyType = surveyType,
                surveyId = surveyId,
                embeddedData = embeddedData
            )
        )
        return uiModel
    }
}
