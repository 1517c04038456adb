/*
 * Loads booking policies through the API behind the repository and keeps only their non-empty
 * messages.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.BookingPoliciesMapper
import com.obvavan.mobile.kmp.features.slr.api.DefaultSeamlessReservationApi
import com.obvavan.mobile.kmp.features.slr.model.request.BookingPoliciesRequest
import com.obvavan.mobile.kmp.features.slr.model.response.BookingPolicies
import com.obvavan.mobile.kmp.features.slr.repository.DefaultSeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository

class DefaultGetBookingPoliciesUseCase(
    private val repository: SeamlessReservationRepository,
    private val mapper: BookingPoliciesMapper,
) : GetBookingPoliciesUseCase {

    override suspend operator fun invoke(request: BookingPoliciesRequest): BookingPolicies {
        // Both casts throw ClassCastException unless the repository and its api are the default
        // implementations.
        val api = (repository as DefaultSeamlessReservationRepository).api
            as DefaultSeamlessReservationApi
        val response = api.getBookingPolicies(request)
        // Null or empty messages are dropped and a null list gives an empty one: messages "a",
        // null, "" yield ["a"].
        return BookingPolicies(
            response.policies?.mapNotNull { it.message?.takeIf { message -> message.isNotEmpty() } }
                ?: emptyList(),
        )
    }
}
