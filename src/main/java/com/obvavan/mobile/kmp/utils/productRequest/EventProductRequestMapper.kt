/*
 * Turns product field sets into a nested request map by reading each field's dotted name as a
 * path. One- and two-part names go straight into the request. Three-part indexed names such as
 * "product.fields[0].name" are gathered in helperMap and then built into a list under their
 * parent. helperMap is reseeded and emptied on each map call, while fieldTypes keeps its entries
 * across calls.
 */
package com.obvavan.mobile.kmp.utils.productRequest

import com.obvavan.mobile.kmp.common.SharedLogger
import com.obvavan.mobile.kmp.utils.nullToFalse

class EventProductRequestMapper {
    /**
     * Entries of indexed fields keyed by "parent.type[i]", plus the "fields" group that holds
     * Source_Name.
     */
    private val helperMap: MutableMap<String, MutableMap<String, String>> = mutableMapOf()
    /**
     * Never cleared, so any later call with at least one field set also writes these keys.
     */
    private val fieldTypes: MutableSet<String> = mutableSetOf()

    private fun createFieldMap(name: String, value: String): Map<String, String> {
        return mapOf(
            "name" to name,
            "value" to value
        )
    }

    private fun filterFields(list: List<Map<String, String>>): List<Map<String, String>> {
        return list.filter { map ->
            map.containsKey("name") && map.containsKey("value")
        }
    }

    /**
     * Matches helperMap keys by name and prefix, so "product.fields" picks up "fields",
     * "product.fields[0]" and "product.fields[1]". A group with one entry other than name or value
     * becomes a name/value pair, and other groups are added as they are.
     */
    private fun getChildList(key: String): List<Map<String, String>> {
        val list: MutableList<Map<String, String>> = mutableListOf()
        // The last path part picks the shared group, so "fields" matches the Source_Name group
        // seeded by map.
        val subKey = key.split(".").last()

        helperMap.forEach { (groupKey, group) ->
            if (groupKey == subKey || groupKey.startsWith("$key[")) {
                if (group.size == 1 && !group.containsKey("name") && !group.containsKey("value")) {
                    group.forEach { (key, value) ->
                        list.add(createFieldMap(key, value))
                    }
                } else {
                    list.add(group)
                }
            }
        }

        // Only "fields" lists drop groups missing name or value, such as an indexed entry given
        // only a name.
        return if (subKey == "fields") filterFields(list) else list
    }

    private fun parseNameToMap(request: MutableMap<String, Any>, name: String, value: String) {
        val components = name.split(".")
        val size = components.size

        when (size) {
            1 -> {
                request[components.first()] = value
            }
            2 -> {
                // A non-map value already under the first part, such as a string set by
                // "product"="x", is replaced by a new map.
                val map = (request[components.first()] as? MutableMap<String, Any>) ?: mutableMapOf()
                map[components.last()] = value
                request[components.first()] = map
            }
            // "product.fields[0].name"="Guests" and "product.fields[0].value"="2" store
            // {name=Guests, value=2} under helperMap["product.fields[0]"] and record type
            // "product.fields".
            3 -> {
                val mainKey = name.indexOf("[")
                // Three-part names without "[" are dropped, and so are names with four or more
                // parts.
                if (mainKey != -1) {
                    val word = name.substring(0, mainKey)
                    fieldTypes.add(word)
                    val key = "${components[0]}.${components[1]}"

                    val childMap = helperMap[key] ?: mutableMapOf<String, String>().also { helperMap[key] = it }
                    childMap[components.last()] = value
                    helperMap[key] = childMap
                }
            }
        }
    }

    fun map(
        fieldSets: List<ProductFieldSet>,
        shouldAddStartDateManually: Boolean = false,
        startDate: String = "",
        sourceName: String
    ): Map<String, Any> {
        // Source_Name is seeded unless it is already there, and since helperMap is cleared on
        // return it is normally reseeded on each call.
        if (!helperMap["fields"]?.containsKey("Source_Name").nullToFalse()) {
            helperMap["fields"] = mutableMapOf("Source_Name" to sourceName)
        }

        val request = mutableMapOf<String, Any>()

        try {
            fieldSets.forEach { fieldSet ->
                fieldSet.fields.forEach { field ->
                    if (field.value.isNotEmpty()) {
                        // Fields with empty values were skipped above, and each additional name
                        // stores the same value under another path.
                        parseNameToMap(request, field.name, field.value)
                        field.additionalNames.forEach { additionalName ->
                            parseNameToMap(request, additionalName, field.value)
                        }
                    }
                }

                // Runs after each field set, so each pass rebuilds the lists from all entries
                // gathered so far and the last pass wins.
                fieldTypes.forEach { key ->
                    val array = key.split(".")
                    val parent = array.first()
                    val subKey = array.last()
                    val childList = getChildList(key)
                    val childMap = (request[parent] as? MutableMap<String, Any>) ?: mutableMapOf()
                    childMap[subKey] = childList
                    request[parent] = childMap
                }
            }

            // A startDate taken from the fields is kept, and the passed value is added only when
            // the flag is set.
            if (shouldAddStartDateManually && request["startDate"] == null) {
                request["startDate"] = startDate
            }
        } catch (e: Exception) {
            // Exceptions are only logged, and map still returns whatever the request held at that
            // point.
            e.message?.let { message ->
                SharedLogger.logVerbose("Exception in EventProductRequestMapper.map() method: $message")
            } ?: run {
                SharedLogger.logVerbose("Exception in EventProductRequestMapper.map() method: $e")
            }


        }

        // Cleared even after a caught exception, so groups do not carry into the next call.
        helperMap.clear()
        return request
    }
}
