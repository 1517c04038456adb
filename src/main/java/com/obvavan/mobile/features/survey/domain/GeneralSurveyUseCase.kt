/*
 * Tracks whether a signed-in user has visited both the itinerary and the search screens, which the
 * general survey needs. The set methods record a visit only while the general survey is enabled
 * and the user is signed in. areExtraConditionsMet reads both flags back, and clearVisitedScreens
 * resets them. Repository reads and writes in the suspend methods run on the IO dispatcher.
 */
package com.obvavan.mobile.features.survey.domain

import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.SurveyRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrDefault
import kotlinx.coroutines.withContext

class GeneralSurveyUseCase(
    private val isUserSignedInUseCase: IsUserSignedInUseCase,
    private val surveyRepository: SurveyRepository,
    val settingsRepository: SettingsRepository,
) {
    private val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    /**
     * Takes the first emission of the Rx stream, or false if it completes empty, so no answer
     * counts as signed out.
     */
    suspend fun isUserSignedIn(): Boolean {
        return isUserSignedInUseCase.execute().awaitFirstOrDefault(false)
    }

    // Both screens must have been visited and the user must be signed in
    suspend fun areExtraConditionsMet(): Boolean = withContext(dispatcher) {
        // && short-circuits, so the sign-in lookup runs only when both visit flags are set.
        surveyRepository.wasItineraryScreenVisited() &&
            surveyRepository.wasSearchScreenVisited() &&
            isUserSignedIn()
    }

    /**
     * Runs on the caller's context, not on the IO dispatcher; CanDisplaySurveyUseCase calls it
     * from inside its own IO block.
     */
    fun clearVisitedScreens() {
        surveyRepository.clearVisitedScreens()
    }

    /**
     * Visits made while signed out or with the general survey disabled are dropped and never
     * count.
     */
    suspend fun setVisitedItineraryScreen() = withContext(dispatcher) {
        val isGeneralSurveyEnabled = settingsRepository.isSurveyEnabled(SurveyType.GENERAL)
        if (isGeneralSurveyEnabled && isUserSignedIn()) {
            surveyRepository.setVisitedItineraryScreen()
        }
    }

   /**
    * Same guard as the itinerary visit; both flags are needed before a general survey can show.
    */
   suspend fun setVisitedSearchScreen() = withContext(dispatcher) {
        val isGeneralSurveyEnabled = settingsRepository.isSurveyEnabled(SurveyType.GENERAL)
        if (isGeneralSurveyEnabled && isUserSignedIn()) {
            surveyRepository.setVisitedSearchScreen()
        }
    }
}
