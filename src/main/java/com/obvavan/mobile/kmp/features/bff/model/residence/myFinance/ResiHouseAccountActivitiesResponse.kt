/*
 * Decoded house account response holding a list of activities plus metadata, message, error and a
 * status code.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the activities list is readable from outside; the private fields are still decoded.
 */
@Serializable
data class ResiHouseAccountActivitiesResponse(
    private val metadata: ActivityMetadata?,
    val activities: List<Activity>?,
    @SerialName("message")
    private val message: String?,
    @SerialName("error")
    private val error: String?,
    private val statusCode: Int?
)
