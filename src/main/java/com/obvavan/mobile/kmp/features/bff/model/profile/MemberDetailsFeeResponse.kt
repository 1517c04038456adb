/*
 * Decoded fee amount and currency; either field defaults to null when missing.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsFeeResponse(
    private val amount: Int? = null,
    private val currency: String? = null,
)
