/*
 * Serializable holder of one token string, which is non-null, so decoding requires it to be
 * present.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
class YachtTokenResponse(
    val yachtToken: String,
)
