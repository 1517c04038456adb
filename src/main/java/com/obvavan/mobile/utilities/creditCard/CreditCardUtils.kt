/*
 * Masks and formats card numbers for display and guesses a card's scheme from its leading digits.
 * The masking keeps the last four digits and stars the rest. It then inserts spaces using the
 * scheme's group table, which formatMaskedCardNumber picks from the scheme that detectCardScheme
 * returns.
 */
package com.obvavan.mobile.utilities.creditCard

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme

object CreditCardUtils {
    /**
     * Each entry is a length of the formatted string, spaces included, at which a space goes in:
     * these give 4-6-5 for Amex, 4-6-4 for Diners and 4-4-4-4 by default.
     */
    val amexGroupSpacing = intArrayOf(4, 11, 17)
    val dinersGroupSpacing = intArrayOf(4, 11, 16)
    val defaultGroupSpacing = intArrayOf(4, 9, 14, 19, 23)

    fun formatMaskedCardNumber(cardNumber: StringBuilder, type: CardScheme): String {
        // Needs at least four characters, since repeat rejects a negative count.
        val maskedCard = "*".repeat(cardNumber.length - 4) + cardNumber.takeLast(4)

        val groupSpacing: IntArray = when (type) {
            CardScheme.AMERICAN_EXPRESS -> amexGroupSpacing
            CardScheme.DINERS_CLUB -> dinersGroupSpacing
            else -> defaultGroupSpacing
        }

        var formattedCardNumber = ""
        var cursorPos = 0

        // A space goes before each character that lands on a group boundary
        for (char in maskedCard) {
            if (groupSpacing.contains(cursorPos)) {
                formattedCardNumber += buildString { append(" $char") }
            } else {
                formattedCardNumber += char
            }
            // For a 16-digit card the length reaches 4, 9 and 14, giving "**** **** **** 1234".
            cursorPos = formattedCardNumber.length
        }

        return formattedCardNumber
    }

    /**
     * Only spaces are removed, so any other non-digit gives UNKNOWN, as does an empty string. All
     * patterns but CUP accept any number of trailing digits, so a prefix such as "4" already gives
     * VISA.
     */
    fun detectCardScheme(cardNumber: String): CardScheme {
        val cjbPattern = Regex("^(?:2131|1800|35)[0-9]*$")
        val amexPattern = Regex("^3[47][0-9]*$")
        val dinersPattern = Regex("^3(?:0[0-59]{1}|[689])[0-9]*$")
        val visaPattern = Regex("^4[0-9]*\$")
        val masterCardPattern1 = Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]*\$")
        val masterCardPattern2 = Regex("^(5[06789]|6)[0-9]*\$")
        val discoveryPattern = Regex("^(6011|65|64[4-9]|62212[6-9]|6221[3-9]|622[2-8]|6229[01]|62292[0-5])[0-9]*\$")
        val cupPattern = Regex("^62[0-9]{14,17}$")

        val cleanCardNumber = cardNumber.replace(" ", "")

        // The first match wins, so order matters: "6011…" gives DISCOVERY before the catch-all 6
        // in masterCardPattern2 is reached.
        return when {
            cjbPattern.matches(cleanCardNumber) -> CardScheme.JAPAN_CREDIT_BUREAU
            amexPattern.matches(cleanCardNumber) -> CardScheme.AMERICAN_EXPRESS
            dinersPattern.matches(cleanCardNumber) -> CardScheme.DINERS_CLUB
            visaPattern.matches(cleanCardNumber) -> CardScheme.VISA
            masterCardPattern1.matches(cleanCardNumber) -> CardScheme.MASTERCARD
            discoveryPattern.matches(cleanCardNumber) -> CardScheme.DISCOVERY
            cupPattern.matches(cleanCardNumber) -> CardScheme.CHINA_UNION_PAY
            // Only 50 and 56–59 reach here as fives, since 51–55 already matched above.
            masterCardPattern2.matches(cleanCardNumber) -> {
                if (cleanCardNumber.first() == '5') {
                    CardScheme.MASTERCARD
                } else {
                    CardScheme.MAESTRO
                }
            }

            else -> CardScheme.UNKNOWN
        }
    }
}
