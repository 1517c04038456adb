/*
 * One activity line: a venue and its amount, already formatted as text.
 */
package com.obvavan.mobile.redesign.folio

data class UiFolioActivityItem(
    val venue: String,
    val amount: String
)
