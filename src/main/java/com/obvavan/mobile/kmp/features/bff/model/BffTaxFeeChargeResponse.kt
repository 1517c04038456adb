/*
 * Charge entry decoded with kotlinx.serialization; percent is kept as text, and any missing key
 * decodes as null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffTaxFeeChargeResponse(
    val cash: BffCashResponse? = null,
    val code: String? = null,
    val percent: String? = null,
    val description: String? = null
)
