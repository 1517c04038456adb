/*
 * Activity action for showing a survey in a web view, where interceptId alone may be null.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

data class DisplaySurveyInWebViewAction(
    val surveyType: SurveyType,
    val embeddedData: Map<String, String>,
    val interceptId: String?
) : ActivityAction
