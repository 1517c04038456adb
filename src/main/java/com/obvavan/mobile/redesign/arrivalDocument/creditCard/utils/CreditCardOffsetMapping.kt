/*
 * Maps cursor positions between the raw card digits and the text grouped in fours with spaces.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils

import androidx.compose.ui.text.input.OffsetMapping

internal class CreditCardOffsetMapping(val text: String) : OffsetMapping {

    // One space is inserted after every group of four digits.
    override fun originalToTransformed(offset: Int): Int {
        // For example, offset 8 on eight digits gives 8 + 8 / 4 = 10, which is clamped to the
        // formatted length of 9.
        val totalSpaces = offset / 4
        val transformedOffset = offset + totalSpaces

        return if (transformedOffset > text.length) text.length else transformedOffset
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Every fifth displayed position is a space, so offset 10 maps back to 10 - 2 = 8.
        return offset - offset / 5
    }
}
