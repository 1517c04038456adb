/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Reading parses the string with
 * Joda's string constructor, which places the result in the default zone. Only strings ending in
 * "000Z" are then moved to UTC.
 */
package com.obvavan.mobile.datamodule.utilities.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.lang.reflect.Type

class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun deserialize(
        je: JsonElement?, type: Type?,
        jdc: JsonDeserializationContext?
    ): DateTime? {
        val dateTimeString = je?.getAsString() ?: ""
        // A UTC string with a zero millisecond field, such as "...T10:00:00.000Z", keeps UTC,
        // while other strings stay in the default zone.
        if (dateTimeString.endsWith("000Z")) {
            val jodaTime = DateTime(dateTimeString)
            return jodaTime.withZone(DateTimeZone.UTC);
        }
        return DateTime(dateTimeString)
    }

    override fun serialize(
        src: DateTime?, typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null src is written as the string "null".
        return JsonPrimitive(src.toString());
    }
}
