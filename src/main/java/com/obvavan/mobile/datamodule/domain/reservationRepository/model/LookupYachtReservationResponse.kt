package com.obvavan.mobile.datamodule.domain.reservationRepository.model

import kotlinx.serialization.Serializable

/**
 * Represents the response data from a yacht reservation lookup.
 * @param outcome The result of the lookup operation.
 * @param orsNameId The unique identifier in the ORS system.
 * @param salesForceId The Salesforce identifier for the guest.
 * @param email The email address of the guest.
 * @param phone The phone number of the guest.
 * @param givenName The first name of the guest.
 * @param surname The last name of the guest.
 * @param countryCode The guest's country code.
 */
@Serializable
data class LookupYachtReservationResponse(
    val outcome: String?,
    val orsNameId: String?,
    val salesForceId: String?,
    val email: String?,
    val phone: String?,
    val givenName: String?,
    val surname: String?,
    val countryCode: String?
)
