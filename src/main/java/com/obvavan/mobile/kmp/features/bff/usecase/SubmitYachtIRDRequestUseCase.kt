package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest

/**
 * API for sending a In-Room Dining order / request
 */
interface SubmitYachtIRDRequestUseCase {
    /** Places the order [request] for the yacht stay [yachtId]. */
    suspend fun submitIrdRequest(yachtId: String, request: YachtIRDRequest)
}
