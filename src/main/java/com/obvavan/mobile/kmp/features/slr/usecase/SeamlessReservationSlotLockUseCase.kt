/*
 * Pairs the two slot-lock calls: createSlotLock takes a SlotLockRequest and returns a SlotLock
 * carrying a reservationToken and expiresAt, and deleteSlotLock releases a lock by its id and
 * restaurant id.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.model.request.SlotLockRequest
import com.obvavan.mobile.kmp.features.slr.model.response.DeleteTimeSlot
import com.obvavan.mobile.kmp.features.slr.model.response.SlotLock

/**
 * Creates and releases slot locks; implemented by DefaultSeamlessReservationSlotLockUseCase.
 */
interface SeamlessReservationSlotLockUseCase {

    suspend fun createSlotLock(request: SlotLockRequest): SlotLock

    suspend fun deleteSlotLock(slotLockId: String, restaurantId: Int): DeleteTimeSlot
}
