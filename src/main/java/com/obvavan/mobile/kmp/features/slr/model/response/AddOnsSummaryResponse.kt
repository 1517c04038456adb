/*
 * Holds a decoded add-ons summary; either field may be absent and is then null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddOnsSummaryResponse(
    val available: String? = null,
    val count: Int? = null
)
