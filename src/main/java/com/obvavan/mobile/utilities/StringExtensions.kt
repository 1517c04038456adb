package com.obvavan.mobile.utilities

/**
 * Returns a string that contains only the digit characters from this string.
 *
 * All non-digit characters are removed and the digits’ original order is preserved.
 *
 * Examples:
 * - "  1-Âẅ-2!@#3  " -> "123"
 *
 * Notes:
 * - Counts and keeps only Unicode decimal digits (\p{Nd}) as classified by [Character.isDigit].
 * - Does not attempt to localize or convert non-Latin numerals.
 * - Does not apply phone-number formatting or validation.
 */
fun String.digitsOnly(): String =
    buildString {
        // Reads UTF-16 chars one at a time, so digits outside the BMP, stored as surrogate pairs,
        // are never kept.
        for (i in 0 until this@digitsOnly.length) {
            val c = this@digitsOnly[i]
            if (c.isDigit()) append(c)
        }
    }

private const val FALLBACK_BASE_URL = "https://www.brand.example"

/**
 * Converts a URL/path into an absolute URL for consistent rendering.
 *
 * - Passes through input starting with `http://`, `https://` or `data:` (case-insensitive).
 * - Prepends [FALLBACK_BASE_URL] to any other input, joined by a single slash.
 *
 * Note: protocol-relative inputs like `//cdn.example.com/a.png` are treated as path-like input and will
 * be prefixed with [FALLBACK_BASE_URL] (no special handling).
 */
fun String.toAbsoluteUrl(): String {
    val trimmed = trim()
    // Blank input returns "" rather than the bare base URL.
    if (trimmed.isEmpty()) return ""

    val hasScheme =
        trimmed.startsWith("http://", ignoreCase = true) ||
            trimmed.startsWith("https://", ignoreCase = true) ||
            trimmed.startsWith("data:", ignoreCase = true)
    // The trimmed text is returned, so surrounding whitespace is dropped here too.
    if (hasScheme) return trimmed

    val base = FALLBACK_BASE_URL.trimEnd('/')
    val path = trimmed.trimStart('/')
    return "$base/$path"
}
