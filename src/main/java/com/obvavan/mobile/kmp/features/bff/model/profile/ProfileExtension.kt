/*
 * Serializable optional profile extension fields, each with a default, so a payload may omit any
 * key.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileExtension(
    val countryOfResidence: String? = null,
    val preferredLanguage: String? = null,
    val propertyOwned: Boolean? = null,
    val digitalProfileLoginList: List<ProfileDigitalLogin>? = emptyList(),
)
