/*
 * Displays the expiry field as digits only, paired with a slash and cut to five characters. For
 * example, 12345 becomes 12/34/5 and then 12/34, so a fifth digit is never shown.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class ExpiryDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.filter { it.isDigit() }
        val formatted = trimmed.chunked(2).joinToString("/").take(5)

        val expiryDateOffsetMapping = ExpiryDateOffsetMapping()
        return TransformedText(AnnotatedString(formatted), expiryDateOffsetMapping)
    }
}
