/*
 * Serializable response with a numeric status code, two messages and a list of OptInStatusData
 * entries; every field accepts null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class ResiEmergencyCommunicationOptInStatusResponse(
    val statusCode: Int?,
    val statusMessage: String?,
    val message: String?,
    val data: List<OptInStatusData>?
)
