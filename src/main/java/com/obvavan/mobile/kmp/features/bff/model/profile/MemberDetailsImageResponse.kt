/*
 * Decoded image URL, which is null when the input lacks it.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsImageResponse(
    val url: String? = null,
)
