/*
 * Serializable request that pairs an owned-property identifier with a contact identifier, both
 * required strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class ResiEmergencyCommunicationOptInDeleteContactRequest(val propertyOwnedId: String, val contactId: String)
