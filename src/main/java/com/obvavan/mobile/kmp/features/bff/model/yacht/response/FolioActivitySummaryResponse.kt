/*
 * Decodes three nullable totals; with no defaults, each key must be present.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class FolioActivitySummaryResponse(
    val totalBalance: Double?,
    val amountPaid: Double?,
    val credits: Double?,
)
