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
     * throws, no reload happens. A null etaTime is passed through as is.
     */
    suspend operator fun invoke(etaRequestId: String, yachtId: String, etaDate: String, etaTime: String?, confirmDate: Boolean) {
        bffYachtRepository.setYachtEta(yachtId, YachtEtaRequest(
            etaRequestId = etaRequestId,
            // only sent when set; false is left out as null
            confirmDate = confirmDate.takeIf { it },
            eta = EtaData(
                date = etaDate,
                time = etaTime
            )
        ))
        (getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase).loadArrivalChecklist(yachtId)
    }
}
