package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository

/**
 * Reads the guest's reservations from the BFF through the default repository's api.
 */
class DefaultGetBffReservationsUseCase(
    val bffRepository: BffRepository,
) : GetBffReservationsUseCase {

    override suspend fun invoke(): List<BffReservationResponse> =
        (bffRepository as DefaultBffRepository).bffApi.getReservations()
}
