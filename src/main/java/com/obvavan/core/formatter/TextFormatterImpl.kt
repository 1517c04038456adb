/*
 * Converts HTML to plain text in the legacy parsing mode and trims the surrounding whitespace.
 */
package com.obvavan.core.formatter

import androidx.core.text.HtmlCompat

internal class TextFormatterImpl : TextFormatter {
    override fun formatHtml(html: String): String =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
