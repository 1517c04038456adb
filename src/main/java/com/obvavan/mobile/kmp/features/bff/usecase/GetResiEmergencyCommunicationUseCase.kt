package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiPropertyEmergencyCommunicationSummary

/**
 * contract for loading emergency communication for active Resi.
 */
interface GetResiEmergencyCommunicationUseCase {
    /**
     * Rollout and opt-in status of the emergency communication for one owned property.
     */
    suspend fun getResiPropertyEmergencyCommunicationSummary(
        propertyOwsCode: String,
        propertyOwnedId: String
    ): ResiPropertyEmergencyCommunicationSummary
}
