/*
 * Formats a float price as an uppercased currency code, a space and the amount. formatCurrency
 * uses the default locale's number style with the currency's own decimal count, while formatPrice
 * always gives English two-decimal output, e.g. "usd" and 3.5 give "USD 3.50".
 */
package com.obvavan.inroomdining.extensions

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatCurrency(currencyCode: String, value: Float): String {
    val formatter = NumberFormat.getInstance()
    val price = Currency.getInstance(currencyCode.uppercase(Locale.ENGLISH))
    formatter.setCurrency(price)
    formatter.minimumFractionDigits = price.defaultFractionDigits
    formatter.maximumFractionDigits = price.defaultFractionDigits
    return String.format("%s %s", currencyCode.uppercase(), formatter.format(value))
}

fun formatPrice(currencyCode: String, price: Float): String {
    val priceInString = String.format(Locale.ENGLISH, "%.2f", price)
    return String.format(Locale.ENGLISH, "%s %s", currencyCode.uppercase(Locale.ENGLISH), priceInString)
}
