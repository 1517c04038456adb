/*
 * Contract for loading reservations with no parameters.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse

/**
 *Loads upcoming and/or past reservations
 */
interface GetBffReservationsUseCase {

    /**
     * Takes no filter; returns a list.
     */
    suspend operator fun invoke(): List<BffReservationResponse>
}
