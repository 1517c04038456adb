/*
 * Models the main screen's three states: loading, a successful load carrying the rollout and
 * opt-in responses, or an error carrying the throwable that caused it.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInStatusResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse

sealed interface EmergencyCommunicationsUiState {

   /**
    * Either response may be null, so a Success does not guarantee that both statuses are present.
    */
   data class Success(
       val rolloutStatus: ResiEmergencyCommunicationRolloutStatusResponse?,
       val optInStatus: ResiEmergencyCommunicationOptInStatusResponse?,
   ) : EmergencyCommunicationsUiState

   data object Loading : EmergencyCommunicationsUiState

   data class Error(
       val throwable: Throwable
   ) : EmergencyCommunicationsUiState
}
