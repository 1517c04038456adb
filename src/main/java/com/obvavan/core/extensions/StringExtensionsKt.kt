/*
 * Checks strings against Android's email and phone patterns, turns underlined ranges of styled
 * text into numbered click targets, and trims trailing empty pieces from a dash-split string.
 */
package com.obvavan.core.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View

fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhone(): Boolean {
    return this.isNotEmpty() && Patterns.PHONE.matcher(this).matches()
}

//region ClickableSpan
fun Spanned.makeUnderlineClickable(listener: (Int) -> Unit): SpannableString {
    val string = SpannableString(this)
    var clickedUnderlineIndex = 0
    string.getSpans(0, this.length, UnderlineSpan::class.java)?.forEach { span ->
        val currClickedUnderlineIndex = clickedUnderlineIndex
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener(currClickedUnderlineIndex)
                }

                // Makes underline text clickable without changing its default state
                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super keeps the text's own color instead of the link color.
                    ds.isUnderlineText = true
                }
            },
            string.getSpanStart(span),
            string.getSpanEnd(span),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        clickedUnderlineIndex += 1
    }
    return string
}
//endregion


internal fun String.getSegmentsAfterLastDash(): List<String> {
    return try {
        val segments = this.split(Regex("-"))
        if (segments.isNotEmpty()) {
            val reverseIterator = segments.listIterator(segments.size)
            while (reverseIterator.hasPrevious()) {
                val elementStr = reverseIterator.previous()
                if (elementStr.isNotEmpty()) {
                    // After previous(), nextIndex() is the found index: "a-b--" splits to [a, b, ,
                    // ], stops at b (index 1) and returns [a, b], while all-empty input such as
                    // "--" returns an empty list.
                    return segments.take(reverseIterator.nextIndex() + 1)
                }
            }
        }
        emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
