package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either field may be missing from an entry; each then decodes as null.
 */
@Serializable
internal data class FailedHousekeepingRequest(
    @SerialName("request_data")
    val requestData: HousekeepingRequestData? = null,
    val errors: List<String>? = null
)
