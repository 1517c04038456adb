/*
 * Icon and text pair with no default values, so under default Json settings both keys must be
 * present, though either may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class CancellationPolicyResponse(
    val icon: String?,
    val text: String?,
)
