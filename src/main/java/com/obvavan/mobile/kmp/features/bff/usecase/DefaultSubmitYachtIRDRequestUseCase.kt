/*
 * Passes an in-room dining order to the yacht repository; the interface method and the invoke
 * operator end in the same single call.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultSubmitYachtIRDRequestUseCase(
    private val repository: BffYachtRepository
) : SubmitYachtIRDRequestUseCase {
    suspend operator fun invoke(yachtId: String, request: YachtIRDRequest) {
        repository.submitYachtIRDRequest(yachtId, request)
    }

    /**
     * Interface entry point; delegates to invoke.
     */
    override suspend fun submitIrdRequest(yachtId: String, request: YachtIRDRequest) = invoke(yachtId, request)

}
