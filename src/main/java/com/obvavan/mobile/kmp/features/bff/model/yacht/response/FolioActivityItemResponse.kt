/*
 * One folio activity entry with venue, numeric amount and type, each nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class FolioActivityItemResponse(
    val venue: String?,
    val amount: Double?,
    val type: String?
)
