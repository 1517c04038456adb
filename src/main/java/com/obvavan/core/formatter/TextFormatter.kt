package com.obvavan.core.formatter

/**
 * Declares no members; TextFormatterImpl implements it.
 */
interface TextFormatter
