/*
 * All the folio page shows, as display-ready strings: summary labels paired with formatted
 * amounts, a last-updated line and activity grouped by day.
 */
package com.obvavan.mobile.redesign.folio

data class UiFolioPageContent(
    val totalBalanceLabel: String,
    val totalBalance: String,
    val amountPaidLabel: String,
    val amountPaid: String,
    val creditsLabel: String,
    val credits: String,
    val lastUpdated: String,
    val yourActivityLabel: String,
    val activityItems: List<UiFolioActivityPerDay>
)
