package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * Single statement activity entry.
 */
data class StatementActivity(
    val date: String,
    val detail: String,
    val amount: Double,
    val type: String,
)
