/*
 * Groups a property's identifiers, a not-opted-in alert flag, and nullable rollout and opt-in
 * status responses for emergency communication.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

/**
 * With default decoder settings, each field lacks a default value, so each is required when
 * decoding, the nullable ones included.
 */
@Serializable
data class ResiPropertyEmergencyCommunicationSummary(
    val propertyOwnedId: String,
    val propertyCode: String,
    val shouldAlertForNotOptedIn: Boolean,
    val propertyRolloutStatusResponse: ResiEmergencyCommunicationRolloutStatusResponse?,
    val optInStatusResponse: ResiEmergencyCommunicationOptInStatusResponse?,
)
