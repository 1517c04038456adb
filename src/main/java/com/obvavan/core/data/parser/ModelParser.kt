package com.obvavan.core.data.parser

import java.lang.reflect.Type

/**
 * Reads models from JSON and writes them to JSON.
 */
interface ModelParser {

    fun <T> parse(modelClass: Class<T>, input: String): T

    fun <T> parse(input: String, type: Type): T

    fun toJson(model: Any?): String
}
