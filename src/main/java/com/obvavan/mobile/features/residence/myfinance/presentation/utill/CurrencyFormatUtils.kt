package com.obvavan.mobile.features.residence.myfinance.presentation.utill

/**
 * Formats a currency amount for display in the list item.
 * If the amount is a negative value (like -30AF), it removes the negative sign,
 * formats it properly, and adds "- " at the beginning.
 * For positive values, it adds a space between currency and amount.
 * If the amount is blank, an empty string is returned.
 *
 * @param currencyCode The currency code (e.g., "EUR", "GBP")
 * @param amountText The formatted amount string from activity.
 * @return The formatted string with proper spacing
 */
fun formatCurrencyAmount(currencyCode: String, amountText: String): String {
    if (amountText.isBlank()) return ""
    // Only a leading minus is moved: "EUR" with "-1,234.56" gives "- EUR 1,234.56", and "1,234.56"
    // gives "EUR 1,234.56".
    return if (amountText.startsWith("-")) {
        // Remove the minus sign and add it at the beginning
        "- $currencyCode ${amountText.removePrefix("-")}"
    } else {
        "$currencyCode $amountText"
    }
}
