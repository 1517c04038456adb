/*
 * Serializable model pairing a reason type with its stay-reason options; either may be null.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BrandStayReasonsDataResponse(
    val reasonType: String?,
    val options: List<StayReasonResponse>?,
)
