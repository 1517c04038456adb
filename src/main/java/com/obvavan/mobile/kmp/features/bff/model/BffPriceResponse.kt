/*
 * Decodes a price payload with kotlinx.serialization: base, subtotal, total and the fee totals
 * each reuse the one section wrapper, next to lists of resort fees and taxes.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a key missing from the payload decodes as null.
 */
@Serializable
data class BffPriceResponse(
    val base: BffPriceSectionResponse? = null,
    val subtotal: BffPriceSectionResponse? = null,
    val total: BffPriceSectionResponse? = null,
    val stayResortFees: List<BffResortFeeResponse>? = null,
    val taxesFeesCharges: List<BffTaxFeeChargeResponse>? = null,
    val taxesFeesChargesTotal: BffPriceSectionResponse? = null,
    val resortFeesTotal: BffPriceSectionResponse? = null,
    val cancellationBy: String? = null,
    val nonRefundable: Boolean? = null,
    val totalAmountBooking: Double? = null,
)
