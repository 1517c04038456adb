/*
 * Describes one selectable preference option decoded with kotlinx.serialization; each field
 * defaults to null, so absent keys decode without error.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfilePreferenceOption(
    val name: String? = null,
    val masterCode: String? = null,
    val active: Boolean? = null,
    val salesForceId: String? = null,
    val type: String? = null,
    val masterId: String? = null,
    val range: String? = null,
    val confirmed: Boolean? = null,
)
