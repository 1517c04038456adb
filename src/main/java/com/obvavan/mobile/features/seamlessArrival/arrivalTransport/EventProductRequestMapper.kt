/*
 * Builds one Gson request object from product field sets, treating each field name as a dot path.
 * One segment sets a top-level property, two set a property inside a named object, and three are
 * held in fieldGroups and nestedPaths until buildGroup turns them into arrays. That state lives on
 * the instance and is cleared at the end of each build, so one instance should run one build at a
 * time.
 */
package com.obvavan.mobile.features.seamlessArrival.arrivalTransport

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldSet
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONException

class EventProductRequestMapper {

    private val fieldGroups = mutableMapOf<String, MutableMap<String, String>>()
    private val nestedPaths = mutableSetOf<String>()

    fun buildRequest(
        fieldSets: List<SAProductFieldSet>,
        sourceName: SourceName
    ): JsonObject = buildRequestObject(fieldSets, sourceName = sourceName)

    private fun buildGroup(type: String): JsonArray {
        val propertiesArray = JsonArray()

        // Matching is by substring, so type "b" collects groups "b[0]", "b[1]" and so on in
        // insertion order. A one-entry group becomes {"name": key, "value": value}, and a larger
        // group becomes a single object holding all its entries.
        fieldGroups.forEach { (key, value) ->
            if (key.contains(type)) {
                val leafObject = JsonObject()
                if (value.size == 1) {
                    value.forEach { (key, value) ->
                        val element = JsonObject()
                        element.addProperty("name", key)
                        element.addProperty("value", value)
                        propertiesArray.add(element)
                    }
                } else {
                    value.forEach {
                        leafObject.addProperty(it.key, it.value)
                    }
                    propertiesArray.add(leafObject)
                }
            }
        }
        if (type != "fields") {
            return propertiesArray
        }

        // The "fields" array keeps only the elements that have both a name and a value.
        val onlyNameAndVal = JsonArray()
        propertiesArray.forEach {
            val jObj = it.asJsonObject
            if (jObj["name"] != null && jObj["value"] != null) {
                onlyNameAndVal.add(jObj)
            }
        }
        return onlyNameAndVal
    }

    internal fun buildRequestObject(
        fieldSets: List<SAProductFieldSet>,
        isEvaluationRequest: Boolean = false,
        startDate: String = "",
        sourceName: SourceName
    ): JsonObject {
        // adding the source name field if it is not present yet
        if (fieldGroups["fields"]?.containsKey("Source_Name") != true) {
            // Because state is cleared after each build, a fresh call sets this group to just
            // Source_Name. That entry appears in the output only if some nested path ends in
            // "fields".
            fieldGroups["fields"] = mutableMapOf("Source_Name" to sourceName.value)
        }
        val jsonRequestObject = JsonObject()
        try {
            fieldSets.forEach {
                // Fields with an empty value are skipped, and each additional name gets the same
                // value as the main name.
                it.fields.forEach { field ->
                    if (field.value.isNotEmpty()) {
                        addField(jsonRequestObject, field.name, field.value)
                        field.additionalNames.forEach { additionalName ->
                            addField(jsonRequestObject, additionalName, field.value)
                        }
                    }
                }
                // This runs after every field set, so each array is rebuilt from all groups
                // gathered so far and replaces the previous one.
                nestedPaths.forEach { path ->
                    val pathSegments = path.split(".")
                    val firstWord = pathSegments.first()
                    val lastWord = pathSegments.last()
                    if (!jsonRequestObject.has(firstWord)) {
                        jsonRequestObject.add(firstWord, JsonObject())
                    }
                    val value = buildGroup(lastWord)
                    jsonRequestObject.getAsJsonObject(firstWord)
                        .add(lastWord, value)
                }
            }
            // startDate is added only for evaluation requests, and only when no field has already
            // set it.
            if (!jsonRequestObject.has(START_TIME) && isEvaluationRequest) {
                jsonRequestObject.addProperty(START_TIME, startDate)
            }

        } catch (_: Exception) {
        }
        // An exception stops the build early, but the object made so far is still returned; the
        // clearing here runs either way.
        fieldGroups.clear()
        nestedPaths.clear()
        return jsonRequestObject
    }

    private fun addField(jsonObject: JsonObject, fieldName: String, value: String) {
        val pathSegments = fieldName.split(".")
        when (pathSegments.size) {
            1 -> {
                val property = pathSegments.first()
                jsonObject.addProperty(property, value)
            }
            2 -> {
                val group = pathSegments.first()
                val jObject = try {
                    jsonObject.getAsJsonObject(group)
                } catch (_: JSONException) {
                    null
                } ?: JsonObject()
                // An existing object under the group is reused and re-added; otherwise a new one
                // is made.
                jsonObject.add(group, jObject)
                jObject.addProperty(pathSegments.last(), value)
            }

            3 -> {
                // For "a.b[0].c" the nested path is "a.b", the group key is "b[0]" and "c" maps to
                // the value. It is later output as array "b" inside object "a".
                val index = fieldName.indexOf("[")
                val result = fieldName.substring(0, index)
                nestedPaths.add(result)
                val key = pathSegments[1]
                if (!fieldGroups.keys.contains(key)) {
                    fieldGroups[key] = mutableMapOf(Pair(pathSegments.last(), value))
                } else {
                    fieldGroups[key]?.put(pathSegments.last(), value)
                }
            }
        }
    }

    companion object {
        private const val START_TIME = "startDate"
    }
}
