package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository

class DefaultGetYachtBoardingPassUseCase(
    private val bffYachtRepository: BffYachtRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
) : GetYachtBoardingPassUseCase {
    /**
     * Generates the boarding passes first, then refreshes the checklist, so the refresh always
     * runs after generation.
     */
    override suspend fun invoke(
        yachtId: String,
        items: List<ArrivalPreCheckinItem>
    ): List<ArrivalPreCheckinBoard> {
        // Both injected dependencies must be the Default implementations, because their calls are
        // made through casts to those types.
        val boards = (bffYachtRepository as DefaultBffYachtRepository).generateYachtBoardingPass(yachtId, items)
        // Reload the arrival checklist once the boarding pass has been generated.
        (getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase).invoke(yachtId)
        // Only the generated boards are returned; the refreshed checklist result is dropped, and
        // an exception from the refresh propagates instead of returning the boards.
        return boards
    }
}
