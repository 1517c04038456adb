/*
 * Serializable error body that pairs nested code and message data with a numeric status code.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.error

import kotlinx.serialization.Serializable

@Serializable
data class ArrivalChecklistError(
    val error: ArrivalChecklistErrorData,
    val statusCode: Int
)
