/*
 * Builds an annotated copy of text, uppercased unless isUpperCase is false. If that copy contains
 * both a fixed hotel name and a fixed address string, every occurrence of the address is drawn at
 * 75% of the base font size. The result goes to a single Text that uses style for everything else.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow

@Composable
@JvmName("FSLegalTextView")
fun FSLegalTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isUpperCase: Boolean = true
) {
    val annotatedString = buildAnnotatedString {
        val newText = if (isUpperCase) {
            text.uppercase()
        } else {
            text
        }
        append(newText)

        val hotelName = "Harbor Crest"
        // The search strings get the same casing as the text, so matching stays exact-case in both
        // modes. With isUpperCase true, both sides are uppercased.
        val newHotelName = if (isUpperCase) {
            hotelName.uppercase()
        } else {
            hotelName
        }

        val hotelAddress = "An Example Resort"
        val newHotelAddress = if (isUpperCase) {
            hotelAddress.uppercase()
        } else {
            hotelAddress
        }

        val hotelNameIndex = newText.indexOf(newHotelName)
        val hotelAddressIndex = newText.indexOf(newHotelAddress)

        // The name only gates the styling; it is never restyled itself. If either string is
        // missing, no span is added and the text renders uniformly.
        if (hotelNameIndex >= 0 && hotelAddressIndex >= 0) {
            var index = newText.indexOf(newHotelAddress)
            // Each search resumes just past the end of the previous match, so matches never
            // overlap and the loop ends once indexOf returns -1.
            while (index >= 0) {
                // For example, a 16.sp base size gives 12.sp for each address span.
                val glyphFontSize = style.fontSize * 0.75f
                // Shrink the matched text to 75% of the base font size.
                val glyphStyle = SpanStyle(
                    fontSize = glyphFontSize,
                )

                // Apply the span to the matched text.
                this.addStyle(glyphStyle, index, index + newHotelAddress.length)

                // Find the index of the next hotel address after the one just styled.
                index = newText.indexOf(newHotelAddress, index + newHotelAddress.length)
            }
        }
    }

    // style sets the base look here. The spans override only fontSize for the address ranges.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        minLines = minLines,
        softWrap = softWrap,
        overflow = overflow
    )
}
