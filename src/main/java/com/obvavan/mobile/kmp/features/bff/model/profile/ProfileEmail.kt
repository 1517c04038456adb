/*
 * Describes one profile email address with its type and status flags.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * All properties default to null, so missing JSON keys still decode.
 */
@Serializable
data class ProfileEmail(
    val email: String? = null,
    val emailType: String? = null,
    val defaultEmail: Boolean? = null,
    val activeEmail: Boolean? = null,
    val validatedEmail: Boolean? = null,
    val salesForceId: String? = null,
    val loginEmail: Boolean? = null
)
