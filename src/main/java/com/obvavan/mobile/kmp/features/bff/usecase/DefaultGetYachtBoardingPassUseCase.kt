/*
 * Generates boarding passes for the given guests on a yacht, then has the arrival checklist use
 * case fetch the checklist again before returning the passes.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

class DefaultGetYachtBoardingPassUseCase(
    private val bffYachtRepository: BffYachtRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
) : GetYachtBoardingPassUseCase {
    override suspend fun invoke(
        yachtId: String,
        guestIds: List<String>
    ): List<BoardingPassData> {
        // If generation throws, the checklist reload is skipped and the exception propagates.
        val boards = bffYachtRepository.generateYachtBoardingPass(yachtId, guestIds)
        // Reload the arrival checklist once the boarding pass has been generated.
        getYachtArrivalChecklistUseCase.loadArrivalChecklist(yachtId)
        return boards
    }
}
