/*
 * Serializable alternate address; missing addressLines decode as an empty list, while an explicit
 * null stays null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAlternateAddress(
    val preferredLanguage: String? = null,
    val addressType: String? = null,
    val addressLines: List<String>? = emptyList(),
)
