/*
 * Implements check-out by casting the repository to DefaultMapiRepository and passing time, email
 * and reservation number, unchanged, to its checkout method. A non-Default repository throws
 * ClassCastException.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultCheckoutRequestUseCase(private val mapiRepository: MapiRepository) :
    CheckoutRequestUseCase {

    override suspend fun invoke(time: String, email: String, reservationNumber: String) =
        (mapiRepository as DefaultMapiRepository).checkout(time, email, reservationNumber)
}
