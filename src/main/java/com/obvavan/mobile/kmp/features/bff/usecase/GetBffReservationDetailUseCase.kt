/*
 * Contract for loading one reservation's detail from a request object.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.ReservationDetailRequest

interface GetBffReservationDetailUseCase {

    /**
     * Returns a single response, not a list.
     */
    suspend fun execute(request: ReservationDetailRequest): BffReservationResponse
}
