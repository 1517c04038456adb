/*
 * Holds one folio activity line with a venue, a Double amount and a type string.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class FolioActivityItem(
    val venue: String,
    val amount: Double,
    val type: String
)
