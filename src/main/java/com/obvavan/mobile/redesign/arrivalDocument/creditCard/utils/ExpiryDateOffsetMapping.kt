/*
 * Maps cursor positions for an expiry date shown as two digits, a slash, then two more digits.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils

import androidx.compose.ui.text.input.OffsetMapping

internal class ExpiryDateOffsetMapping : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        return when {
            // Up to two digits the positions match. Digits three and four shift by one for the
            // slash, and anything past four clamps to 5.
            offset <= 2 -> offset
            offset <= 4 -> offset + 1
            else -> 5
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset <= 2 -> offset
            offset <= 5 -> offset - 1
            else -> 4
        }
    }
}
