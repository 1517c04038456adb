/*
 * Formats card digits into space-separated groups as they are typed or pasted. Group positions and
 * the digit cap come from the scheme CreditCardUtils detects. Returning "" drops the edit, and
 * returning null keeps it as typed.
 */
package com.obvavan.mobile.modules.propertyContent.textField

import android.text.InputFilter
import android.text.Spanned

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils

import kotlin.math.min

class CreditCardSpacesInputFilter : InputFilter {

    override fun filter(source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int): CharSequence? {

        // If the last character is not a digit it is cut off, so a single typed letter or space
        // becomes "". An empty source (a deletion) skips this.
        if (source?.lastOrNull()?.isDigit() == false) {
            return source.subSequence(0, min((source.length - 1).coerceAtLeast(0), source.length))
        }

        // For one typed character the check runs on the existing text, so the cap below counts the
        // digits before the new one.
        val textWithoutSpaces = if (source.toString().length > 1) {
            source.toString().replace(" ", "")
        } else {
            dest.toString().replace(" ", "")
        }

        if (textWithoutSpaces.any { !it.isDigit() }) return ""

        var spacesIndices =  CreditCardUtils.defaultGroupSpacing
        if (textWithoutSpaces.length >= 4 ){
            when (CreditCardUtils.detectCardScheme(textWithoutSpaces)) {
                CardScheme.AMERICAN_EXPRESS -> spacesIndices = CreditCardUtils.amexGroupSpacing
                CardScheme.DINERS_CLUB -> spacesIndices = CreditCardUtils.dinersGroupSpacing
                else -> {}
            }
        }

        val maxLength = CreditCardUtils.detectCardScheme(textWithoutSpaces).maxLength
        // With a cap of 16, an existing 15 digits accept one more key and 16 reject it. Input of
        // more than one character may reach the cap exactly.
        if (textWithoutSpaces.length < maxLength ||
            (source.toString().length > 1 && textWithoutSpaces.length <= maxLength)) {
            // A key pressed at a group position comes back with a space before it.
            if (source?.length == 1) {
                for (spaceIndex in spacesIndices) {
                    if ( spaceIndex == dstart){
                        if (source[0] != ' '){
                            return " ${source.toString()}"
                        }
                        break
                    }
                }
            }

            // Runs when the whole source is inserted. spaceIndexAddiction counts the spaces added
            // so far, so indices compare against output positions: with spacing at 4 and 9,
            // "123456789" becomes "1234 5678 9".
            if (start == 0 && source?.length == end) {
                var spaceIndexAddiction = 0
                return buildString {
                    source.forEachIndexed { charIdx: Int, c: Char ->
                        for (spaceIndex in spacesIndices) {
                            if (spaceIndex == charIdx + spaceIndexAddiction) {
                                if (c != ' '){
                                    append(' ')
                                    spaceIndexAddiction++
                                }
                                break
                            }
                        }
                        append(c)
                    }

                }
            }
        } else {
            return ""
        }
        return null
    }
}
