/*
 * Serializable guest interest record whose fields are all nullable and default to null, so a
 * payload may omit any of them.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileGuestInterest(
    val active: Boolean? = null,
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val masterPreferenceId: String? = null,
    val masterPreferenceCode: String? = null,
    val globalOrLocal: String? = null,
    val confirmedWithGuest: Boolean? = null,
)
