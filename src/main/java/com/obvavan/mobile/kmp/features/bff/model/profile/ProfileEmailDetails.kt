/*
 * Carries a profile email with its type, id and flag fields.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional when decoding.
 */
@Serializable
data class ProfileEmailDetails(
    val email: String? = null,
    val loginEmail: Boolean? = null,
    val default: Boolean? = null,
    val type: String? = null,
    val id: String? = null,
    val validated: Boolean? = null
)
