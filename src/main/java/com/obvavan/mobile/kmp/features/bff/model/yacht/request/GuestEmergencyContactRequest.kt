/*
 * Serializable request that attaches one set of contact details to a target guest, with applyToAll
 * optional.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class GuestEmergencyContactRequest(
    private val targetGuestId: String,
    private val applyToAll: Boolean? = null,
    private val data: GuestEmergencyContactDetailsRequest,
)
