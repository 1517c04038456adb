/*
 * Serializable availability summary holding a nullable icon color and message.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceAvailabilitySummaryResponse(
    val iconColor: String?,
    val message: String?,
)
