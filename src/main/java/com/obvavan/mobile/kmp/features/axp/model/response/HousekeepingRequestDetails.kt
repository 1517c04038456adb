/*
 * Serializable request details with nullable string fields, keyed by property names rather than
 * snake_case.
 */
package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class HousekeepingRequestDetails(
    private val requestedNow: String? = null,
    private val quantity: String? = null
)
