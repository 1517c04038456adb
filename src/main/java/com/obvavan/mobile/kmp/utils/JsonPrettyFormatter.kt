/*
 * Encodes string-to-string maps as indented JSON through one shared, configured
 * kotlinx.serialization instance.
 */
package com.obvavan.mobile.kmp.utils

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Formats flat [Map]s into pretty-printed JSON.
 */
object JsonPrettyFormatter {
    private val prettyJson = Json {
        prettyPrint = true
        // Each nesting level is indented by a single space.
        prettyPrintIndent = " "
    }

    fun encodeToString(map: Map<String, String>): String =
        prettyJson.encodeToString(map).trim()
}
