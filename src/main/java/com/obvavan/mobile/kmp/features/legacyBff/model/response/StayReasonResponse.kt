/*
 * Serializable stay reason with an id and display name, both nullable.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StayReasonResponse(
    val id: String?,
    val displayName: String?
)
