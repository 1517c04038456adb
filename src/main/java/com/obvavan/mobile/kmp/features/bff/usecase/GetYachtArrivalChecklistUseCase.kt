/*
 * Contract giving arrival checklist steps as a stream and as suspending loads.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import kotlinx.coroutines.flow.Flow

/**
 * APIs related to the yacht arrivals
 */
interface GetYachtArrivalChecklistUseCase {

    val arrivalChecklists: Flow<List<ArrivalChecklistStep>?>

    suspend operator fun invoke(yachtId: String): List<ArrivalChecklistStep>

    /**
     * Called after an ETA is stored to refresh the checklist.
     */
    suspend fun loadArrivalChecklist(yachtId: String): List<ArrivalChecklistStep>
}
