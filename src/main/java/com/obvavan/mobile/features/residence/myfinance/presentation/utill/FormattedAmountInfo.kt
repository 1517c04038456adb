package com.obvavan.mobile.features.residence.myfinance.presentation.utill

/**
 * Helper data class for formatted amount and currency code.
 */
data class FormattedAmountInfo(
    val currencyCode: String,
    val formattedAmount: String
)
