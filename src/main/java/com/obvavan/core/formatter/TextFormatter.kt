package com.obvavan.core.formatter

/**
 * Text helpers; TextFormatterImpl implements it.
 */
interface TextFormatter {
    /** The plain text of an HTML fragment (tags dropped, entities decoded). */
    fun formatHtml(html: String): String
}
