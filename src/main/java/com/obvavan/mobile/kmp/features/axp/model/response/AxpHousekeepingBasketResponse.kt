package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response without failed_requests decodes to null, not an empty list.
 */
@Serializable
internal data class AxpHousekeepingBasketResponse(
    @SerialName("failed_requests")
    val failedRequests: List<FailedHousekeepingRequest>? = null
)
