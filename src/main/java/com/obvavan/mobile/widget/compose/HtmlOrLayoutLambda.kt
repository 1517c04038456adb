/*
 * Acts as one function object whose receiver, first, second and payload mean different things
 * depending on branch. Branch 0 adds first lazy-list items, each rendering one PDF page at second
 * pixels wide. Branch 1 places a Placeable at offset (first, second), and the secondary
 * constructor fixes branch to 1 for that use. Any other branch builds a TextView from HTML, using
 * second as the text colour. The return value is whatever the branch produces, such as the new
 * TextView.
 */
package com.obvavan.mobile.widget.compose

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.Placeable

class HtmlOrLayoutLambda(
    private val first: Int,
    private val second: Int,
    private val branch: Int,
    private val payload: Any,
) : Function1<Any, Any> {
    constructor(x: Int, y: Int, placeable: Placeable) : this(x, y, 1, placeable)

    override fun invoke(receiver: Any): Any = when (branch) {
        0 -> {
            val holder = payload as PdfRendererHolder
            val width = second
            (receiver as LazyListScope).items(count = first) { index ->
                PdfPageItem(
                    pageIndex = index,
                    targetWidthPx = width,
                    holder = holder,
                )
            }
        }
        1 -> {
            with(receiver as Placeable.PlacementScope) {
                (payload as Placeable).place(first, second)
            }
        }
        else -> {
            val html = payload as String
            val textColor = second
            // first holds the style resource of the text view
            TextView(receiver as Context, null, 0, first).apply {
                // Bare addresses are linked by pattern, which keeps the anchors already in the HTML.
                val linked = SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
                Linkify.addLinks(linked, Patterns.WEB_URL, "http://", arrayOf("https://", "rtsp://"), Linkify.sUrlMatchFilter, null)
                Linkify.addLinks(linked, Patterns.EMAIL_ADDRESS, "mailto:")
                movementMethod = LinkMovementMethod.getInstance()
                text = linked
                setTextColor(textColor)
                setLineSpacing(0f, 1f)
            }
        }
    }
}
