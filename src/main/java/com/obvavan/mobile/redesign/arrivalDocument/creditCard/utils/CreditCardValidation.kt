/*
 * Checks a card number with a Luhn sum and requires at least 15 characters once spaces are
 * removed. An empty string is rejected before the loop runs.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils

// Luhn checksum: every second digit from the right is doubled.
internal fun String.isValidCardNumber(): Boolean {
    if (isEmpty()) return false

    var sum = 0
    var alternate = false

    for (i in length - 1 downTo 0) {
        var digit = this[i].code - '0'.code
        if (alternate) {
            digit *= 2
            // Subtracting 9 equals adding the two digits of the doubled value, e.g. 7 doubled is
            // 14, which gives 5.
            if (digit > 9) digit -= 9
        }
        sum += digit
        alternate = !alternate
    }

    val isCardNumberValid = sum % 10 == 0

    val isLengthValid = trim().replace(" ", "").length >= 15

    return isCardNumberValid && isLengthValid
}
