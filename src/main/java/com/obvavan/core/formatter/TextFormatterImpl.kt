package com.obvavan.core.formatter

/**
 * Adds no members beyond the TextFormatter type.
 */
internal class TextFormatterImpl : TextFormatter
