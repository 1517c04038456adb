/*
 * Defines the suspending calls for seamless reservations. They cover availability across several
 * restaurants or for one, booking policies for a chosen date, time and party, and creating and
 * deleting slot locks. Each call but the last takes one request model and returns its own response
 * model.
 */
package com.obvavan.mobile.kmp.features.slr.api

import com.obvavan.mobile.kmp.features.slr.model.request.BookingPoliciesRequest
import com.obvavan.mobile.kmp.features.slr.model.request.MultiRestaurantAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.request.SeamlessReservationAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.request.SlotLockRequest
import com.obvavan.mobile.kmp.features.slr.model.response.BookingPoliciesResponse
import com.obvavan.mobile.kmp.features.slr.model.response.DeleteTimeSlotResponse
import com.obvavan.mobile.kmp.features.slr.model.response.MultiRestaurantAvailabilityResponse
import com.obvavan.mobile.kmp.features.slr.model.response.SeamlessReservationAvailabilityResponse
import com.obvavan.mobile.kmp.features.slr.model.response.SlotLockResponse

interface SeamlessReservationApi {

    suspend fun getMultiRestaurantAvailability(request: MultiRestaurantAvailabilityRequest): MultiRestaurantAvailabilityResponse

    suspend fun getSeamlessReservationAvailability(request: SeamlessReservationAvailabilityRequest): SeamlessReservationAvailabilityResponse

    suspend fun getBookingPolicies(request: BookingPoliciesRequest): BookingPoliciesResponse

    suspend fun createSlotLock(request: SlotLockRequest): SlotLockResponse

    /**
     * Unlike the other calls, takes raw values rather than a request object, and rid is an Int
     * although the request models carry restaurant ids as strings.
     */
    suspend fun deleteSlotLock(slotLockId: String, rid: Int): DeleteTimeSlotResponse
}
