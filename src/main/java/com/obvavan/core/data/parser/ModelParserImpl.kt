package com.obvavan.core.data.parser

import com.google.gson.Gson

class ModelParserImpl(
    private val gson: Gson
) : ModelParser {

    /**
     * Parses json input to an instance of the given model class
     */
    fun <T> parse(modelClass: Class<T>, input: String): T = gson.fromJson(input, modelClass)
}
