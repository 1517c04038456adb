package com.obvavan.mobile.features.survey.domain

/**
 * Declares no members. isSurveyAvailable is reached through SurveyManagerImpl.
 */
interface SurveyManager {

}
