/*
 * Serializable status reply that adds a nullable rollout flag to the same code and message fields.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class ResiEmergencyCommunicationRolloutStatusResponse(
    val statusCode: Int?,
    val statusMessage: String?,
    val message: String?,
    val rolloutStatus: Boolean?,
)
