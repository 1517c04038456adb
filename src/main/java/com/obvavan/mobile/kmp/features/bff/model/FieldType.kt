/*
 * Lists the field kinds, each paired with the exact string the backend sends. fromRawValue matches
 * that string case-sensitively, so "Text" or null resolves to UNKNOWN.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/** Field category values. */
@Serializable
public enum class FieldType(public val rawValue: String) {
    DATETIME("datetime"),
    DROPDOWN("dropdown"),
    TEXT("text"),
    TEXTAREA("textarea"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
    NUMBER("number"),
    CONTACT("contact"),
    NAME("name"),
    UNKNOWN("unknown");

    public companion object {
        /** Unrecognised type strings map to [UNKNOWN]. */
        public fun fromRawValue(raw: String?): FieldType = entries.firstOrNull { it.rawValue == raw } ?: UNKNOWN
    }
}
