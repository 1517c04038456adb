/*
 * Top-level wrapper holding the stay-reason groups; the whole list may be null.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BrandStayReasonsResponse(
    val data: List<BrandStayReasonsDataResponse>?,
)
