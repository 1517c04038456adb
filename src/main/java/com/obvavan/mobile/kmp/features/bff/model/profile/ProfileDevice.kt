/*
 * Serializable device record whose four string fields are all optional and default to null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDevice(
    val token: String? = null,
    val type: String? = null,
    val salesForceId: String? = null,
    val id: String? = null,
)
