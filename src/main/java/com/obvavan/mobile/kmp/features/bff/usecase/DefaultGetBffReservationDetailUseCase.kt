/*
 * Implements GetBffReservationDetailUseCase with one call that hands the ReservationDetailRequest
 * to BffApi and returns its BffReservationResponse unmapped.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.ReservationDetailRequest
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository

/**
 * Reads one reservation's detail from the BFF through the default repository's api.
 */
class DefaultGetBffReservationDetailUseCase(
    val bffRepository: BffRepository,
) : GetBffReservationDetailUseCase {

    /**
     * Precondition: bffRepository must be a DefaultBffRepository, because the interface has no
     * members. Any other implementation makes the cast throw ClassCastException.
     */
    override suspend fun execute(request: ReservationDetailRequest): BffReservationResponse =
        (bffRepository as DefaultBffRepository).bffApi.getReservationDetail(request)
}
