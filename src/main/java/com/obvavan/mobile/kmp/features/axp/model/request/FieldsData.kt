package com.obvavan.mobile.kmp.features.axp.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class FieldsData(
    val requestDetails: JsonElement
) {
    /**
     * The cast to JsonElement makes this call the primary constructor instead of calling itself
     * recursively.
     */
    constructor(requestDetails: JsonObject) : this(requestDetails as JsonElement)
}
