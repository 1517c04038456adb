/*
 * Carries three pairs of amount and currency code, plus a decimal-places value stored as text
 * rather than as a number.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class BffCashResponse(
    val amount: Double? = null,
    val currencyCode: String? = null,
    val usdAmount: Double? = null,
    val decimalPlaces: String? = null,
    val usdCurrencyCode: String? = null,
    val propertyBillingAmount: Double? = null,
    val propertyBillingCurrencyCode: String? = null,
)
