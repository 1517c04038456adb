package com.obvavan.mobile.modules.propertyContent.textField

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops every typed or pasted character that [invalidCharacters] matches; the rest is kept as entered.
 */
class ValidCharactersInputFilter(private val invalidCharacters: Regex) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end).toString()
        val kept = typed.replace(invalidCharacters, "")
        // null keeps the input unchanged.
        return if (kept == typed) null else kept
    }
}
