/*
 * Activity action naming a survey by type and id, with embedded data in a LinkedHashMap that keeps
 * insertion order.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import java.util.LinkedHashMap

data class DisplaySurveyByIdInWebViewAction(
    val surveyType: SurveyType,
    val surveyId: String,
    val embeddedData: LinkedHashMap<String, String>
) : ActivityAction
