/*
 * Contract for private jet data at three levels: a summary, all journeys, and one journey's
 * details, each taking a language string.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetJourneyDetailsResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse

/**
 * APIs related to the private jet
 */
interface GetPrivateJetUseCase {

    /**
     * Invoking the use case yields the summary.
     */
    suspend operator fun invoke(language: String): PrivateJetSummaryResponse

    suspend fun getPrivateJetJourneys(language: String): PrivateJetAllJourneysResponse

    suspend fun getPrivateJetJourneyDetails(id: String, language: String): PrivateJetJourneyDetailsResponse
}
