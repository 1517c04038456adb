package com.obvavan.style.utilities

/**
 * Spaces out the letters of texts that a view shows without its own letter spacing, such as the
 * hints of text input layouts, by putting a hair space between every two characters.
 */
object LetterSpacingUtil {
    private const val HAIR_SPACE = "\u200A"

    /**
     * Null stays null.
     */
    fun applyLetterSpacing(text: String?): String? = text?.let { addSpacing(it) }

    /**
     * "ABC" becomes "A\u200AB\u200AC"; an empty text stays empty.
     */
    fun addSpacing(text: String): String = text.toCharArray().joinToString(HAIR_SPACE)
}
