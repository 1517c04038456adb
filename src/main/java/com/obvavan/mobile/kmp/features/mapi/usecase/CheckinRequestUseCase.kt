/*
 * Declares a suspending check-in call that takes a pickup time, a confirmation flag, notes, guest
 * names and a reservation id.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

interface CheckinRequestUseCase {

    suspend fun execute(
        pickupTime: String,
        sendConfirmation: Boolean,
        notes: String,
        guestNames: String,
        reservationId: String
    )
}
