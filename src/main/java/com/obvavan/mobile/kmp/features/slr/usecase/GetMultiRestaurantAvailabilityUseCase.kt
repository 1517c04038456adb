/*
 * Declares a single suspend operator, so callers invoke an instance like a function with a
 * MultiRestaurantAvailabilityRequest.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.model.request.MultiRestaurantAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.response.MultiRestaurantAvailability

/**
 * Table availability of several restaurants at once.
 */
interface GetMultiRestaurantAvailabilityUseCase {

    suspend operator fun invoke(request: MultiRestaurantAvailabilityRequest): MultiRestaurantAvailability
}
