/*
 * Contract for starting an Incode session.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.IncodeSession

/**
 * Get Incode FAC Session
 */
interface IncodeSessionUseCase {
    /**
     * Needs both confirmation number and guest id.
     */
    suspend fun startIncodeSession(confirmationNumber: String, guestId: String): IncodeSession
}
