/*
 * Marks the first exact match of linkStr in the view's current text as an underlined, clickable
 * span in the view's own text colour. It then puts that text back with link handling turned on.
 */
package com.obvavan.core.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeTextLink(linkStr: String, function: (() -> Unit)?) {

    val string = SpannableString(this.text)
    val color = this.currentTextColor
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            function?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = color
        }
    }

    // If linkStr is not found, the text is still reassigned, just with no span.
    val start = string.indexOf(linkStr, 0, false)
    if (start >= 0) {
        string.setSpan(
            clickableSpan,
            start,
            start + linkStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    this.text = string
    // Without LinkMovementMethod, taps never reach onClick, and the transparent highlight hides
    // the press background.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT

}
