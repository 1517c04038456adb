/*
 * Decodable form of statement totals.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Each total accepts null when decoded, unlike StatementSummary.
 */
@Serializable
data class StatementSummaryResponse(
    val totalBalance: Double?,
    val totalCharges: Double?,
    val totalCredits: Double?,
)
