package com.obvavan.core.data.parser

import com.google.gson.Gson
import java.lang.reflect.Type

class ModelParserImpl(
    private val gson: Gson
) : ModelParser {

    /**
     * Parses json input to an instance of the given model class
     */
    override fun <T> parse(modelClass: Class<T>, input: String): T = gson.fromJson(input, modelClass)

    /**
     * Parses json input to an instance of the given (generic) type
     */
    override fun <T> parse(input: String, type: Type): T = gson.fromJson(input, type)

    override fun toJson(model: Any?): String = gson.toJson(model)
}
