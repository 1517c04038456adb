/*
 * Implements check-in by casting the injected repository to DefaultMapiRepository and passing all
 * five arguments, in the same order, to its checkin method. Any other MapiRepository
 * implementation makes the cast throw ClassCastException.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultCheckinRequestUseCase(private val mapiRepository: MapiRepository) :
    CheckinRequestUseCase {

    override suspend fun execute(
        pickupTime: String,
        sendConfirmation: Boolean,
        notes: String,
        guestNames: String,
        reservationId: String
    ) = (mapiRepository as DefaultMapiRepository).checkin(pickupTime, sendConfirmation, notes, guestNames, reservationId)
}
