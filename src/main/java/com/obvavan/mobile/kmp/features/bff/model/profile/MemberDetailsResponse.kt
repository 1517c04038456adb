/*
 * Serializable payload whose fields default to null when absent; accountId is read from the JSON
 * key accountID.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsResponse(
    val memberships: List<MemberDetailsMembershipResponse>? = null,
    @SerialName("accountID") val accountId: String? = null,
)
