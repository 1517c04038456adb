/*
 * Serializable request that pairs an owned-property identifier with a full Contact object.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class ResiEmergencyCommunicationOptInRequest(
    val propertyOwnedId: String,
    val contact: Contact
)
