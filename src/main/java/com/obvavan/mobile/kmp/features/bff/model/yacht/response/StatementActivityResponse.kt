/*
 * Decodable form of a single statement activity entry.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Each field accepts null when decoded.
 */
@Serializable
data class StatementActivityResponse(
    val date: String?,
    val detail: String?,
    val amount: Double?,
    val type: String?,
)
