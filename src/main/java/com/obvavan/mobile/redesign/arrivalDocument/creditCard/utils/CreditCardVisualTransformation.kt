/*
 * Displays the card field with non-digits dropped and the digits grouped in fours, e.g. 1234567890
 * shows as 1234 5678 90. The offset mapping is built from this formatted text so it can clamp
 * cursor offsets to its length.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class CreditCardVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.filter { it.isDigit() }
        val formatted = digits.chunked(4).joinToString(" ")

        val creditCardOffsetMapping = CreditCardOffsetMapping(formatted)

        return TransformedText(AnnotatedString(formatted), creditCardOffsetMapping)
    }
}
