/*
 * Converts VoyageFieldType to and from a bare JSON string by matching each entry's value, so
 * strings the enum does not list decode to UNKNOWN instead of failing.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FieldTypeSerializer : KSerializer<VoyageFieldType> {

    /**
     * Declaring a primitive string kind makes the enum appear inline as a string, not as an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "VoyageFieldType",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): VoyageFieldType {
        val apiValue = decoder.decodeString()
        return VoyageFieldType.entries.firstOrNull { it.value == apiValue } ?: VoyageFieldType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: VoyageFieldType) {
        // Writes the same value string the decoder matches, so encoded entries decode back to an
        // entry with that value.
        encoder.encodeString(value.value)
    }
}
