/*
 * Estimated-price request data, with nullable booking and product ids and zero or empty defaults
 * for every other field.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class SARequestEstimatedPrice(
    val bookingId: String? = null,
    val productId: Int? = null,
    val totalAmount: Double = 0.0,
    val currencyCode: String = "",
    val totalUsdAmount: Double = 0.0,
    val breakdown: List<SARequestEstimatedPriceBreakdown> = emptyList(),
    val duration: String = "",
    val numAdults: Int = 0,
    val numChildren: Int = 0
)
