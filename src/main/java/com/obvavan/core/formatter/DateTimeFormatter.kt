package com.obvavan.core.formatter

/**
 * Declares no members, so callers need the concrete type to format.
 */
interface DateTimeFormatter
