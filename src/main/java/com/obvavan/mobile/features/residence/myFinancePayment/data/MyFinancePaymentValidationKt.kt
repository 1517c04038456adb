/*
 * Checks card form fields as String extensions, each returning null when the value passes,
 * requiredError when it is empty, and invalidError otherwise. Callers pass in the two messages, so
 * this code returns them unchanged and never builds text itself.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.extensions.endOfMonth

internal fun String.validateCardNumber(
    requiredError: String,
    invalidError: String
): String? {
    if (isEmpty()) return requiredError

    // Non-digits such as spaces or dashes are dropped before checking, so "4111 1111" is checked
    // as "41111111".
    val digits = filter { it.isDigit() }
    if (digits.isEmpty()) return invalidError

    // Luhn checksum
    val sum = (digits.length - 1 downTo 0 step 2).sumOf { index ->
        digits[index].digitToInt()
    } + (digits.length - 2 downTo 0 step 2).sumOf { index ->
        val doubled = digits[index].digitToInt() * 2
        // Subtracting 9 equals adding the two digits of the product, so 7 doubled to 14 counts as
        // 5.
        if (doubled > 9) doubled - 9 else doubled
    }

    val isValidLength = digits.length in 13..19
    val isValidLuhn = sum % 10 == 0

    // Both checks must hold; "59" passes Luhn but has only 2 digits, so it returns invalidError.
    return if (isValidLuhn && isValidLength) null else invalidError
}

internal fun String.validateCvv(
    requiredError: String,
    invalidError: String
): String? {
    if (isEmpty()) return requiredError

    val digits = filter { it.isDigit() }
    // The value must be only digits, 3 or 4 of them: "1234" passes, while "12a" or " 123" fail
    // because filtering changes the string.
    val isValid = digits.length in 3..4 && this == digits

    return if (isValid) null else invalidError
}

internal fun String.validatePostalCode(
    requiredError: String,
    invalidError: String
): String? {
    if (isEmpty()) return requiredError

    // Counts every character, spaces included, so "A 1" passes.
    val isValid = length >= 3

    return if (isValid) null else invalidError
}

internal fun String.validateName(
    requiredError: String,
    invalidError: String
): String? {
    if (isEmpty()) return requiredError

    // A non-empty all-space value such as "  " reaches here and fails isNotBlank; "A" fails the
    // length check.
    val isValid = isNotBlank() && length >= 2

    return if (isValid) null else invalidError
}

internal fun String.validateExpiryDate(
    formatter: DateTimeFormatter,
    requiredError: String,
    invalidError: String
): String? {
    if (isEmpty()) return requiredError

    // Raw length is checked first, then the digit count, so "12/2" passes the first test but has
    // only 3 digits and fails the second.
    if (length < 4) return invalidError

    val digits = filter { it.isDigit() }
    if (digits.length < 4) return invalidError

    val isValid = try {
        // Only the digits are parsed, so "11/30" is read as "1130" with pattern MMyy; any
        // exception from parsing is caught below and counts as invalid.
        val expiryDateTime = formatter.parseDateTimeWithPattern(digits, "MMyy")
        // The card counts as valid through the last millisecond of its expiry month, and fails
        // once that moment is not after the current time.
        expiryDateTime.endOfMonth().millisOfDay().withMaximumValue().isAfterNow()
    } catch (e: Exception) {
        false
    }

    return if (isValid) null else invalidError
}
