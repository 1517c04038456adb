/*
 * Serializable login record; any of its four string fields may be absent and then decodes as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDigitalLogin(
    val salesForceId: String? = null,
    val loginType: String? = null,
    val userName: String? = null,
    val userId: String? = null,
)
