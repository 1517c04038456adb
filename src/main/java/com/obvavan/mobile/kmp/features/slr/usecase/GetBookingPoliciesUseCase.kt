package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.model.request.BookingPoliciesRequest
import com.obvavan.mobile.kmp.features.slr.model.response.BookingPolicies

/**
 * The booking policies shown before a table is reserved.
 */
interface GetBookingPoliciesUseCase {

    suspend operator fun invoke(request: BookingPoliciesRequest): BookingPolicies
}
