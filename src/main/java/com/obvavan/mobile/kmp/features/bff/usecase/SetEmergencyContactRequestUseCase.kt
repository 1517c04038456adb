/*
 * Contract for setting a guest's emergency contact on a yacht stay.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactRequest

/**
 * Sends emergency communication request
 */
interface SetEmergencyContactRequestUseCase {

    /**
     * Returns no result.
     */
    suspend fun setEmergencyContactDetails(yachtId: String, request: GuestEmergencyContactRequest)
}
