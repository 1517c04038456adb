/*
 * Serializable user id and full name, carried as the optional guest details of a merge lookup
 * request.
 */
package com.obvavan.mobile.kmp.features.bff.model.reservation

import kotlinx.serialization.Serializable

@Serializable
data class LookupRequestingMergeGuestInfo(
    private val userId: String,
    private val fullName: String
)
