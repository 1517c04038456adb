package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the Private Jet health questionnaire
 */
interface SubmitHealthQuestionnaireUseCase {

    suspend fun submitHealthQuestionnaire(questionKey: String, yachtId: String, answer: Boolean)
}
