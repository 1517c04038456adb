/*
 * Ties each field kind to the path string that names it in the payload.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Decoding goes through FieldTypeSerializer rather than the default enum serializer, which would
 * match on constant names instead of these paths.
 */
@Serializable(with = FieldTypeSerializer::class)
enum class VoyageFieldType(val value: String){
    RADIO("fshr/collections/content/mystay/fields/radio"),
    CHECKBOX("fshr/collections/content/mystay/fields/checkbox"),
    CONTACT("fshr/collections/content/mystay/fields/contact"),
    DATETIME("fshr/collections/content/mystay/fields/datetime"),
    DROPDOWN("fshr/collections/content/mystay/fields/dropdown"),
    NAME("fshr/collections/content/mystay/fields/name"),
    NUMBER("fshr/collections/content/mystay/fields/number"),
    TEXT("fshr/collections/content/mystay/fields/text"),
    TEXTAREA("fshr/collections/content/mystay/fields/textarea"),
    /**
     * UNKNOWN is the only entry not tied to a field path.
     */
    UNKNOWN("")
}
