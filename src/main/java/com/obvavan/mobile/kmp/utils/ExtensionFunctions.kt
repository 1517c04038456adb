/*
 * Converts loosely typed maps into kotlinx.serialization JSON objects, and supplies a
 * null-to-false helper. Scalars become primitives, lists become flat arrays, and anything else
 * becomes its toString text.
 */
package com.obvavan.mobile.kmp.utils


import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun Boolean?.nullToFalse(): Boolean = this ?: false

fun Map<*, *>.toJsonObject(): JsonObject {
    val jsonMap = this.entries.mapNotNull { (key, value) ->
        if (key !is String || value == null) {
            return@mapNotNull null
        }

        val jsonValue = when (value) {
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Int -> JsonPrimitive(value)
            is Double -> JsonPrimitive(value)
            is Long -> JsonPrimitive(value)
            is List<*> -> {
                // Only one level is converted, so nested lists or maps inside become their
                // toString text.
                JsonArray(value.map { item ->
                    when (item) {
                        is String -> JsonPrimitive(item)
                        is Int -> JsonPrimitive(item)
                        is Boolean -> JsonPrimitive(item)
                        is Double -> JsonPrimitive(item)
                        is Long -> JsonPrimitive(item)
                        // Null items become empty strings, which keeps array positions intact.
                        null -> JsonPrimitive("")
                        else -> JsonPrimitive(item.toString())
                    }
                })
            }
            else -> JsonPrimitive(value.toString())
        }

        key to jsonValue
    }.toMap()

    return JsonObject(jsonMap)
}
