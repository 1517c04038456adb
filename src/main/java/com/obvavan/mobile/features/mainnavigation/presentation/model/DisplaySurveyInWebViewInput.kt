/*
 * Input whose reduce wraps its three fields, including a possibly null interceptId, in a
 * DisplaySurveyInWebViewAction and passes it to pushActivityAction.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

data class DisplaySurveyInWebViewInput(
    val surveyType: SurveyType,
    val embeddedData: Map<String, String>,
    val interceptId: String?
) : Input<MainNavigationUiModel> {

    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        uiModel.pushActivityAction(
            DisplaySurveyInWebViewAction(
                surveyType = surveyType,
                embeddedData = embeddedData,
                interceptId = interceptId
            )
        )
        // Returns the received model itself, not a copy.
        return uiModel
    }

    /**
     * This is the overload the Input interface calls, and a model of another class fails the cast
     * with ClassCastException.
     */
    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
