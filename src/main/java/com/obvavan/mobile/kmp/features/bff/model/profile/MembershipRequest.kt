/*
 * Serializable wrapper for one required account ID string, which is private once constructed.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
public data class MembershipRequest(
    private val accountId: String
)
