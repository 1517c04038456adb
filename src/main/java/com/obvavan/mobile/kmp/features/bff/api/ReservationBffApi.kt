/*
 * Declares one suspend lookup that takes a string map and returns LookupYachtReservationResponse.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse

interface ReservationBffApi {

    suspend fun lookupRequestingMerge(request: Map<String, String>): LookupYachtReservationResponse
}
