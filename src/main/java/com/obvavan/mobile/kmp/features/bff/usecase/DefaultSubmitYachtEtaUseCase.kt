package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.EtaData
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtEtaRequest
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

class DefaultSubmitYachtEtaUseCase(
    private val bffYachtRepository: BffYachtRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase
): SubmitYachtEtaUseCase {

    /**
     * Stores the ETA, then reloads the arrival checklist for the same yacht. If storing the ETA
     * throws, no reload happens. A null etaTime is sent as an empty end of the window.
     */
    override suspend operator fun invoke(etaRequestId: String, yachtId: String, etaDate: String, etaTime: String?, confirmDate: Boolean) {
        bffYachtRepository.setYachtEta(yachtId, YachtEtaRequest(
            targetGuestId = etaRequestId,
            // only sent when set; false is left out as null
            applyToAll = confirmDate.takeIf { it },
            // The arrival window runs from etaDate to etaTime.
            data = EtaData(
                from = etaDate,
                to = etaTime.orEmpty()
            )
        ))
        getYachtArrivalChecklistUseCase.loadArrivalChecklist(yachtId)
    }
}
