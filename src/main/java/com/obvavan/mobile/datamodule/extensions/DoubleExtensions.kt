/*
 * Formats amounts as an uppercase currency code followed by a US-style grouped number with that
 * currency's default decimals.
 */
package com.obvavan.mobile.datamodule.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

fun Double?.orZero(): Double = this ?: 0.0

fun Double.formatCurrency(currencyCode: String): String {
    return try {
        // Unknown codes make getInstance throw, landing in the catch with two decimals; a negative
        // digit count is clamped to 0.
        val decimalPlaces = Currency.getInstance(currencyCode).defaultFractionDigits
            .coerceAtLeast(0)

        // JPY gives #,##0, so 1234.56 prints as JPY 1,235; USD gives #,##0.00.
        val pattern = buildString {
            append("#,##0")
            if (decimalPlaces > 0) {
                append(".")
                repeat(decimalPlaces) { append("0") }
            }
        }

        val formatter = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).apply {
            isGroupingUsed = true
            minimumFractionDigits = decimalPlaces
            maximumFractionDigits = decimalPlaces
        }

        val formattedNumber = formatter.format(this)
        "${currencyCode.uppercase(Locale.US)} $formattedNumber"
    } catch (e: Exception) {
        "${currencyCode.uppercase(Locale.US)} ${String.format(Locale.US, "%,.2f", this)}"
    }
}
