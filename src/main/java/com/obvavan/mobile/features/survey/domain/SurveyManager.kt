package com.obvavan.mobile.features.survey.domain

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

/**
 * Shows surveys; isSurveyAvailable and submitSurvey are reached through SurveyManagerImpl.
 */
interface SurveyManager {

    /** Offers the rating survey of [surveyType] over the activity of [context]. */
    suspend fun showSurvey(context: Context, surveyType: SurveyType, embeddedData: Map<String, String>)

    /** As showSurvey; a property code, when given, is sent with the embedded data. */
    suspend fun showSurveyWithProperty(context: Context, surveyType: SurveyType, embeddedData: Map<String, String>, propertyCode: String?)

    /** Offers the survey of a pushed intercept, when it is available. */
    suspend fun displayInWebView(host: FragmentActivity, surveyType: SurveyType, embeddedData: Map<String, String>, interceptId: String?)
}
