/*
 * Serializable payment card summary; every field, isDefault included, defaults to null when
 * absent.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfilePaymentCard(
    val id: String? = null,
    val type: String? = null,
    val last4: String? = null,
    val isDefault: Boolean? = null
)
