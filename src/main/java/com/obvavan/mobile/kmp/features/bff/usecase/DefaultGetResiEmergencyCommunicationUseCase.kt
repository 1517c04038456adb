/*
 * Builds an emergency communication summary for one owned property: the rollout status is fetched
 * first, and the opt-in list is fetched only when rollout is not false.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiPropertyEmergencyCommunicationSummary

internal class DefaultGetResiEmergencyCommunicationUseCase(
    val resiBffApi: ResiBffApi
) : GetResiEmergencyCommunicationUseCase {
    override suspend fun getResiPropertyEmergencyCommunicationSummary(
        propertyOwsCode: String,
        propertyOwnedId: String
    ): ResiPropertyEmergencyCommunicationSummary {
        val emergencyCommunicationRolloutStatusResponse =
            resiBffApi.getResiEmergencyCommunicationRolloutStatus(propertyOwsCode)
        // Only an explicit false stops here; a null rolloutStatus goes on to the opt-in lookup.
        if (emergencyCommunicationRolloutStatusResponse.rolloutStatus == false) {
            return ResiPropertyEmergencyCommunicationSummary(
                propertyOwnedId, propertyOwsCode, false, emergencyCommunicationRolloutStatusResponse, null
            )
        }
        val emergencyCommunicationOptInStatusResponse =
            resiBffApi.getResiEmergencyCommunicationOptInStatus(null)
        // Takes the first entry whose propertyOwnedId matches; null data, no match or a null
        // optInStatus all give false.
        val optIn = emergencyCommunicationOptInStatusResponse.data
            ?.firstOrNull { optIn -> optIn.propertyOwnedId == propertyOwnedId }
            ?.optInStatus == true
        // Passes the negated opt-in flag: a match with optInStatus true gives false, and no match
        // gives true.
        return ResiPropertyEmergencyCommunicationSummary(
            propertyOwnedId, propertyOwsCode, !optIn, emergencyCommunicationRolloutStatusResponse, emergencyCommunicationOptInStatusResponse
        )
    }
}
