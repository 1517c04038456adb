/*
 * Declares one suspend operator, so a use-case instance is called like a function;
 * DefaultGetSeamlessReservationAvailability returns its result with most nulls already replaced by
 * defaults.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.model.request.SeamlessReservationAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.response.SeamlessReservationAvailability

/**
 * Table availability of one restaurant; implemented by DefaultGetSeamlessReservationAvailability.
 */
interface GetSeamlessReservationAvailability {

    suspend operator fun invoke(request: SeamlessReservationAvailabilityRequest): SeamlessReservationAvailability
}
