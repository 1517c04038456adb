/*
 * Deserializable rate for one night; every field defaults to null, so keys missing from the input
 * still decode.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffNightlyRateResponse(
    val resortFees: List<BffResortFeeResponse>? = null,
    val cash: BffCashResponse? = null,
    val date: String? = null,
    val nightNumber: Int? = null,
)
