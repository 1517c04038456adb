/*
 * Serializable holder for an email and salesForceId; fields absent from decoded input default to
 * null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffEmailResponse(
    val email: String? = null,
    val salesForceId: String? = null
)
