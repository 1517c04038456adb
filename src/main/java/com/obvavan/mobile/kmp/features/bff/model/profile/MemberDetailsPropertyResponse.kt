/*
 * Decodes a property's official name; a missing key yields null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsPropertyResponse(
    val officialName: String? = null,
)
