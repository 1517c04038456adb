/*
 * Serializable wrapper around one optional code string, null when the JSON omits it.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class MemberQrCodeResponse(
    val code: String? = null,
)
