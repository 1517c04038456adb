/*
 * Submits one yes/no health answer for a yacht, then reloads that yacht's arrival checklist. An
 * exception from the submit call skips the reload.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtHealthDataRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtHealthQuestionnaireRequest
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository

class DefaultSubmitHealthQuestionnaireUseCase(
    private val bffYachtRepository: BffYachtRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase
) : SubmitHealthQuestionnaireUseCase {

    override suspend fun submitHealthQuestionnaire(
        questionKey: String,
        yachtId: String,
        answer: Boolean
    ) {
        // Each call sends one question's answer; for example, ("q1", true) wraps true in
        // YachtHealthDataRequest under key "q1".
        val request = YachtHealthQuestionnaireRequest(questionKey, YachtHealthDataRequest(answer))
        (bffYachtRepository as DefaultBffYachtRepository).api.setYachtHealthQuestionnaire(
            yachtId,
            request
        )

        (getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase).loadArrivalChecklist(
            yachtId
        )
    }
}
