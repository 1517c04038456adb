/*
 * Looks up a yacht reservation for merging by sending the confirmation number, property code and
 * guest name to the reservation API as a map.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.kmp.features.bff.api.ReservationBffApi

internal class DefaultLookupRequestingMergeReservationUseCase(
    private val reservationBffApi: ReservationBffApi,
) : LookupRequestingMergeReservationUseCase {

    /**
     * firstName and lastName are sent under the keys givenName and surname.
     */
    override suspend fun execute(
        confirmationNumber: String,
        propertyCode: String,
        firstName: String,
        lastName: String
    ): LookupYachtReservationResponse = reservationBffApi.lookupRequestingMerge(
        mapOf(
            "confirmationNumber" to confirmationNumber,
            "propertyCode" to propertyCode,
            "givenName" to firstName,
            "surname" to lastName,
        )
    )
}
