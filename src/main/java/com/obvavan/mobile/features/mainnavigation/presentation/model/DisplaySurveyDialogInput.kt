/*
 * Input whose reduce builds a DisplaySurveyDialogAction from its fields and hands it to the UI
 * model's pushActivityAction, returning that same model.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

data class DisplaySurveyDialogInput(
    val surveyType: SurveyType,
    val embeddedData: Map<String, String>
) : Input<MainNavigationUiModel> {

    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        uiModel.pushActivityAction(
            DisplaySurveyDialogAction(
                surveyType = surveyType,
                embeddedData = embeddedData
            )
        )
        return uiModel
    }

    /**
     * Casts the generic model and delegates, and anything but a MainNavigationUiModel throws
     * ClassCastException.
     */
    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
