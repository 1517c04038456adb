package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * Totals of a statement.
 */
data class StatementSummary(
    val totalBalance: Double,
    val totalCharges: Double,
    val totalCredits: Double,
)
