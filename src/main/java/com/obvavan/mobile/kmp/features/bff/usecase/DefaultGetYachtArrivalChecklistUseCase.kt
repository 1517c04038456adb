package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository

/**
 * Loads the arrival checklist for a yacht from the yacht repository.
 */
internal class DefaultGetYachtArrivalChecklistUseCase(
    private val bffYachtRepository: BffYachtRepository,
) : GetYachtArrivalChecklistUseCase {

    /**
     * Requires the injected repository to be a DefaultBffYachtRepository, because
     * loadArrivalChecklist is called on that type.
     */
    override suspend fun invoke(yachtId: String) =
        (bffYachtRepository as DefaultBffYachtRepository).loadArrivalChecklist(yachtId)
}
