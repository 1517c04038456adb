/*
 * Formats an estimated total or a single breakdown line as currency text; a zero breakdown amount
 * gives an empty string.
 */
@file:JvmName("SARequestEstimatedPriceKt")

package com.obvavan.mobile.datamodule.domain.seamlessArrival

fun SARequestEstimatedPrice.getFormattedPrice(): String {
    return this.totalAmount.getFormattedPrice(this.currencyCode)
}

fun SARequestEstimatedPriceBreakdown.getFormattedPrice(): String {
    return this.amount.getFormattedPrice(this.currencyCode)
}
