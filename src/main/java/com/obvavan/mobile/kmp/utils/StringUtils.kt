package com.obvavan.mobile.kmp.utils

// Trims, lowercases and collapses runs of whitespace into single spaces.
fun String.normalizeText(): String {
    // Trimming first stops split from making empty edge tokens, so "  A  b " gives "a b".
    return this.trim().lowercase().split("\\s+".toRegex()).joinToString(" ")
}
