/*
 * Serializable claim set where every field defaults to null; profile_id is read through
 * getProfileId.
 */
package com.obvavan.mobile.kmp.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JWTPayload(
    val exp: Long? = null,
    val iat: Long? = null,
    val iss: String? = null,
    @SerialName("profile_id") private val profileId: String? = null
) {
    fun getProfileId(): String? {
        return profileId
    }
}
