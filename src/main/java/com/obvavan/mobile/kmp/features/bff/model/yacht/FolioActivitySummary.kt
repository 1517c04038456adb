/*
 * Holds the folio totals for balance, amount paid and credits, each as a Double.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class FolioActivitySummary(
    val totalBalance: Double,
    val amountPaid: Double,
    val credits: Double
)
