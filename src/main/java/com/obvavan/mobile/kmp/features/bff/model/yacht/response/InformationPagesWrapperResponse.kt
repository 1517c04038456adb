/*
 * Wraps page entries; a missing items key yields null rather than an empty list.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class InformationPagesWrapperResponse(
    val items: List<InformationPageResponse>? = null,
)
