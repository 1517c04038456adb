/*
 * Serializable phone entry; both fields default to null, so either may be absent.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffPhoneResponse(
    val number: String? = null,
    val salesForceId: String? = null,
)
