/*
 * Holds a serializable status reply with an optional code and messages, and derives a success flag
 * from the code alone.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class ResiEmergencyCommunicationResponse(
    val statusCode: Int?,
    val statusMessage: String?,
    val message: String?
) {
    // Any 2xx status code counts as success
    fun isSuccessStatus(): Boolean {
        // A null code gives false; for example 204 passes and 300 fails.
        return statusCode != null && statusCode in 200..299
    }
}
