package com.obvavan.mobile.core.data.mcm.mobileApi.mapper

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * JSON helpers.
 *
 * - copyField         same-key copy of a non-null value (no rename, no type-cast)
 * - copyFieldAs       copy under another key, skipped when the target key is already set
 * - getArray          array fetch, empty when missing or not an array
 * - mapObjects        transforms each object element, skipping non-objects
 */
object ProfileBffToLegacyUserJsonMapper {

    fun copyField(to: JsonObject, from: JsonObject, field: String) {
        // A JSON null counts as missing, so it never lands in the target.
        if (from.has(field) && !from[field].isJsonNull) {
            to.add(field, from[field])
        }
    }

    fun copyFieldAs(to: JsonObject, from: JsonObject, sourceField: String, targetField: String) {
        // The first source to fill targetField wins, so chained calls act as fallbacks from most
        // to least preferred.
        if (!to.has(targetField) && from.has(sourceField) && !from[sourceField].isJsonNull) {
            to.add(targetField, from[sourceField])
        }
    }

    fun getArray(obj: JsonObject, field: String): JsonArray {
        // A null, primitive or object value also yields an empty array.
        return if (obj.has(field) && obj[field].isJsonArray) obj.getAsJsonArray(field) else JsonArray()
    }

    fun mapObjects(
        source: JsonArray,
        transform: (JsonObject) -> JsonElement
    ): JsonArray {
        val target = JsonArray()
        // Kept elements stay in order. Non-objects are dropped, so the result can be shorter.
        source.forEach { element ->
            if (element.isJsonObject) target.add(transform(element.asJsonObject))
        }
        return target
    }
}
