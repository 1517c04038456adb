/*
 * Input that, when reduced, builds a DisplaySurveyByIdInWebViewAction from its own fields and
 * passes it to pushActivityAction on the main navigation UI model.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import java.util.LinkedHashMap

data class DisplaySurveyByIdInWebViewInput(
    val surveyType: SurveyType,
    val surveyId: String,
    val embeddedData: LinkedHashMap<String, String>
) : Input<MainNavigationUiModel> {

    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        uiModel.pushActivityAction(
            DisplaySurveyByIdInWebViewAction(
                surveyType = surveyType,
                surveyId = surveyId,
                embeddedData = embeddedData
            )
        )
        // The same instance comes back rather than a copy, so the update exists only in what
        // pushActivityAction did to it.
        return uiModel
    }

    /**
     * Generic entry point, where a UI model of any other class throws ClassCastException.
     */
    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
