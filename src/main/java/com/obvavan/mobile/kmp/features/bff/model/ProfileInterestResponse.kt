/*
 * Holds one profile interest decoded via kotlinx.serialization, with id, title and icon each
 * nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileInterestResponse(
    val id: String?,
    val title: String?,
    val icon: String?
)
