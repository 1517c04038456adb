package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import kotlinx.coroutines.flow.Flow

/**
 * Loads the arrival checklist for a yacht from the yacht repository.
 */
internal class DefaultGetYachtArrivalChecklistUseCase(
    internal val bffYachtRepository: BffYachtRepository,
) : GetYachtArrivalChecklistUseCase {

    /**
     * The steps last loaded by any caller; null while the steps of a new yacht session load.
     */
    override val arrivalChecklists: Flow<List<ArrivalChecklistStep>?>
        get() = bffYachtRepository.arrivalChecklists

    override suspend fun invoke(yachtId: String): List<ArrivalChecklistStep> =
        loadArrivalChecklist(yachtId)

    /**
     * Fetches the checklist again; the result is also published to arrivalChecklists.
     */
    override suspend fun loadArrivalChecklist(yachtId: String): List<ArrivalChecklistStep> =
        bffYachtRepository.getArrivalChecklists(yachtId)
}
