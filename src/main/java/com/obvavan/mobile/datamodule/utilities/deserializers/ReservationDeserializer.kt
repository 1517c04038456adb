package com.obvavan.mobile.datamodule.utilities.deserializers

import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a reservation with a plain Gson, as PropertyDeserializer does for properties, so the
 * reservation's own fields keep their defaults where the JSON leaves them out.
 */
class ReservationDeserializer : JsonDeserializer<Reservation> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Reservation =
        Gson().fromJson(json, Reservation::class.java)
}
