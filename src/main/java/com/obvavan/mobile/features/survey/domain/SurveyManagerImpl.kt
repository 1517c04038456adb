package com.obvavan.mobile.features.survey.domain

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.survey.model.toEmbeddedData
import com.obvavan.mobile.features.launch.GetUserIdUseCase
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import com.pririmex.digital.Pririmex

/**
 * Decides through the survey SDK whether an intercept may show, shows the rating sheet and hands
 * the answers to the SDK with the guest's ids.
 */
class SurveyManagerImpl(
    private val interceptEvaluator: Pririmex,
    private val analyticsManager: AnalyticsManager,
    private val settingsRepository: SettingsRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    val logger: Logger,
) : SurveyManager {

    /** A blank intercept id stands for the intercept that the settings give the survey type. */
    fun isSurveyAvailable(surveyType: SurveyType, interceptId: String?): Boolean =
        interceptEvaluator.evaluateIntercept(interceptFor(surveyType, interceptId))

    suspend fun submitSurvey(context: Context, surveyType: SurveyType, embeddedData: Map<String, String>) {
        val userIds = getUserIdUseCase.loadUserIds()
        val response = embeddedData + mapOf(
            "SurveyType" to surveyType.toEmbeddedData(),
            "GoldenID" to userIds.goldenId,
        )
        interceptEvaluator.submitResponse(interceptFor(surveyType, null), response)
        analyticsManager.trackEventMap("survey_submit", response)
        logger.logDebug(this, "survey ${surveyType.name} submitted from ${context.packageName}")
    }

    override suspend fun showSurvey(context: Context, surveyType: SurveyType, embeddedData: Map<String, String>) {
        // Without an activity there is no fragment manager to show the sheet with.
        val activity = context as? FragmentActivity ?: return
        SurveyBottomSheetDialog.newInstance(surveyType, embeddedData)
            .show(activity.supportFragmentManager, "SurveyBottomSheetDialog")
    }

    override suspend fun showSurveyWithProperty(
        context: Context,
        surveyType: SurveyType,
        embeddedData: Map<String, String>,
        propertyCode: String?,
    ) {
        val data = if (propertyCode.isNullOrBlank()) embeddedData else embeddedData + ("PropertyCode" to propertyCode)
        showSurvey(context, surveyType, data)
    }

    override suspend fun displayInWebView(
        host: FragmentActivity,
        surveyType: SurveyType,
        embeddedData: Map<String, String>,
        interceptId: String?,
    ) {
        if (isSurveyAvailable(surveyType, interceptId)) {
            showSurvey(host, surveyType, embeddedData)
        }
    }

    private fun interceptFor(surveyType: SurveyType, interceptId: String?): String =
        interceptId?.takeIf { it.isNotBlank() } ?: settingsRepository.getInterceptId(surveyType)

    companion object {
        /** The target with each embedded value added as a query parameter. */
        fun buildUrl(target: String, embeddedData: Map<String, String>): String =
            Uri.parse(target).buildUpon().apply {
                embeddedData.forEach { (key, value) -> appendQueryParameter(key, value) }
            }.build().toString()
    }
}
