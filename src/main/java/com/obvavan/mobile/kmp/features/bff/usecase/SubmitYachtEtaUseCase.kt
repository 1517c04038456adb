/*
 * Contract for submitting an ETA for a yacht.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Sends user's ETA form
 */
interface SubmitYachtEtaUseCase {
    /**
     * The etaTime may be null.
     */
    suspend operator fun invoke(etaRequestId: String, yachtId: String, etaDate: String, etaTime: String?, confirmDate: Boolean)
}
