/*
 * Decoded overview and disclaimer texts; a missing field becomes null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsGlobalResponse(
    val overview: String? = null,
    val disclaimer: String? = null
)
