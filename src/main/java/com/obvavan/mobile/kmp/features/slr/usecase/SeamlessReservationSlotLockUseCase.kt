package com.obvavan.mobile.kmp.features.slr.usecase

/**
 * Implemented by DefaultSeamlessReservationSlotLockUseCase and declares no members, so slot lock
 * calls need that class.
 */
interface SeamlessReservationSlotLockUseCase {

}
