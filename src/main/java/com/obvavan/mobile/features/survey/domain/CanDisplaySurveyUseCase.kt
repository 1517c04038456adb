/*
 * Decides whether a survey may be shown, working on the IO dispatcher. The settings switch for the
 * type is checked first. A general survey that was not pushed must then meet its extra conditions.
 * The final answer comes from SurveyManagerImpl.
 */
package com.obvavan.mobile.features.survey.domain

import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CanDisplaySurveyUseCase(
    private val generalSurveyUseCase: GeneralSurveyUseCase,
    private val surveyManager: SurveyManager,
    private val settingsRepository: SettingsRepository,
) {
    private val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    suspend fun execute(surveyType: SurveyType, isPushTriggered: Boolean = false, interceptId: String? = null): Boolean =
        withContext(dispatcher) {
            if (!settingsRepository.isSurveyEnabled(surveyType)) {
                return@withContext false
            }

            // Push-triggered general surveys and all other types skip the visited-screen and
            // sign-in check.
            if (surveyType == SurveyType.GENERAL && !isPushTriggered) {
                val generalSurveyFlowCondition = generalSurveyUseCase.areExtraConditionsMet()
                if (generalSurveyFlowCondition) {
                    // The visit flags are cleared as soon as the conditions pass, even if the
                    // manager then answers false, so both screens must be visited again.
                    generalSurveyUseCase.clearVisitedScreens()
                } else {
                    return@withContext false
                }
            }
            // The cast throws ClassCastException if the bound SurveyManager is any other
            // implementation.
            return@withContext (surveyManager as SurveyManagerImpl).isSurveyAvailable(surveyType, interceptId)
        }
}
