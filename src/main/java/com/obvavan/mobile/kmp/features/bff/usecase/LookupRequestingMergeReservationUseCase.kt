/*
 * Contract for looking up a yacht reservation by confirmation number, property code and guest
 * name.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse

/**
 * APIs related to the get requesting merge reservation
 */
interface LookupRequestingMergeReservationUseCase {

    /**
     * All four fields are required, non-null strings.
     */
    suspend fun execute(
        confirmationNumber: String,
        propertyCode: String,
        firstName: String,
        lastName: String
    ): LookupYachtReservationResponse
}
