/*
 * Serializable offer payload; id falls back to null when the field is absent.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OfferResponse(
    val id: String? = null
)
