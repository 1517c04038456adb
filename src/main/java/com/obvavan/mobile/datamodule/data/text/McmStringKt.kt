@file:JvmName("McmStringKt")

package com.obvavan.mobile.datamodule.data.text

/**
 * Group 1 captures the key between braces. "{}" never matches, and "{a{b}" yields the key "a{b".
 */
private val PLACEHOLDER_PATTERN = "\\{([^}]+)\\}".toRegex()

/**
 * Replaces placeholders in an MCM text string with runtime values.
 *
 * Placeholders appear as `{key}` in MCM label strings.
 *
 * Example:
 *   val text = "Savings of {difference} Per Visit"
 *   text.replacePlaceholders(mapOf("difference" to "\$50"))
 *   // → "Savings of \$50 Per Visit"
 *
 * Placeholders without a value in [values] are left unchanged.
 */
public fun String.replacePlaceholders(values: Map<String, String>): String =
    PLACEHOLDER_PATTERN.replace(this) { match -> values[match.groupValues[1]] ?: match.value }

@JvmName("replacePlaceholdersIn")
public fun replacePlaceholders(text: String, values: Map<String, String>): String = text.replacePlaceholders(values)
