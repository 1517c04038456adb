/*
 * Activity action carrying the survey type and embedded data needed to show a survey dialog.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

data class DisplaySurveyDialogAction(
    val surveyType: SurveyType,
    val embeddedData: Map<String, String>
) : ActivityAction
