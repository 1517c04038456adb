/*
 * Sends a guest's emergency contact for a yacht through the repository's API, then reloads that
 * yacht's arrival checklist so it reflects the change. The reload starts only after the save call
 * returns. An exception from the save skips the reload.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactRequest
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository

class DefaultSetEmergencyContactRequestUseCase(
    private val bffYachtRepository: BffYachtRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase
) : SetEmergencyContactRequestUseCase {

    override suspend fun setEmergencyContactDetails(
        yachtId: String,
        request: GuestEmergencyContactRequest
    ) {
        (bffYachtRepository as DefaultBffYachtRepository).api.setEmergencyContactDetails(
            yachtId,
            request
        )

        (getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase).loadArrivalChecklist(
            yachtId
        )
    }
}
