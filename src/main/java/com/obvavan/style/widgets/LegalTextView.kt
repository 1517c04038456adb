/*
 * Provides a text view that can shrink the brand suffix after the first entry of hotelNames. It
 * can also move that suffix onto its own line. XML attributes read in applyAttributes set two
 * flags, and setTextProcessed passes text through formatLegalText when shrinking is on. The
 * formatter first turns the ", " separator into "\n" when asked, then puts a RelativeSizeSpan of
 * 0.8 on each suffix it finds.
 */
package com.obvavan.style.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.obvavan.style.R

open class LegalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    /**
     * Both flags keep these defaults unless the XML sets the matching attributes.
     */
    var brandTextShrink = true
    var brandNewLine = false
    val textProcessed: CharSequence? = ""

    init {
        applyAttributes(context, attrs)
    }

    /**
     * Only this method applies the formatting; a plain setText call shows the text unchanged. Null
     * text also goes straight to setText.
     */
    fun setTextProcessed(text: CharSequence?) {
        if (text != null && brandTextShrink) {
            setText(formatLegalText(brandNewLine, text))
        } else {
            setText(text)
        }
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs, as when the view is built in code, the defaults stay in place.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.segmentedControlAttrs)
            brandTextShrink = typedArray.getBoolean(R.styleable.segmentedControlAttrs_brandTextShrink, brandTextShrink)
            brandNewLine = typedArray.getBoolean(R.styleable.segmentedControlAttrs_brandNewLine, brandNewLine)
            // Recycling releases the typed array after its two values have been read.
            typedArray.recycle()
        }
    }

    companion object {
        fun formatLegalText(
            newLine: Boolean,
            inputText: CharSequence
        ): SpannableStringBuilder {
            // Text reaches the result through toString(), so any spans already on inputText are
            // not carried over.
            val spannableString = SpannableStringBuilder(inputText)
            val highlightedParts =
                hotelNames

            // ".*?" is lazy and does not cross a newline. Each match therefore joins the name to
            // the nearest following ", A Sample Resorts Hotel" on the same line.
            val modifiedInput = if (newLine) {
                spannableString
                    .toString()
                    .replace(
                        ("(" + Regex.escape(
                            highlightedParts[0]
                        ) + ".*?)(, )(" + Regex.escape("A Sample Resorts Hotel") + ")").toRegex()
                    ) { match -> match.groupValues[1] + "\n" + match.groupValues[3] }
            } else {
                spannableString.toString()
            }

            val result = SpannableStringBuilder(modifiedInput) // To copy over the new lines.
            // The separator must match what the step above produced. When newLine is false, text
            // that already holds a line break between the two parts is not shrunk.
            val builder = if (newLine) "\n" else ", " // Specific case for two line branding
            val regex = (Regex.escape(
                highlightedParts[0]
            ) + ".*?${builder}(" + Regex.escape("A Sample Resorts Hotel") + ")").toRegex()
            // Example: for "Harborview Grand, A Sample Resorts Hotel", group 1 covers 18..39, so
            // the span runs from 18 to 40. setSpan's end is exclusive, hence range.last + 1. With
            // newLine set, the text reads "Harborview Grand\nA Sample Resorts Hotel" and the span
            // runs from 17 to 40.
            regex.findAll(modifiedInput).forEach { match ->
                match.groups[1]?.range?.let { range ->
                    result.setSpan(RelativeSizeSpan(0.8F), range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            return result
        }

        /**
         * Only the first element is read by formatLegalText.
         */
        private val hotelNames: Array<String> = arrayOf(
            "Harborview Grand"
        )

    }
}
