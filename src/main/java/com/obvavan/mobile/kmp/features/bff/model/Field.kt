/*
 * Models one form field from the backend, with the JSON "type" key read into rawType. At
 * construction, type is computed once from rawType through FieldType.fromRawValue. As a result, a
 * null or unrecognised string gives UNKNOWN instead of failing.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A single form field as delivered by the backend. */
@Serializable
public data class Field(
    val id: String?,
    @SerialName("type") val rawType: String?,
    val label: String?,
    val validation: Validation? = null,
    val showNow: Boolean? = null,
    val options: List<String>? = null,
    val placeholder: String? = null,
) {
    /** FieldType parsed from [rawType]; not serialized. */
    @Transient
    public val type: FieldType = FieldType.fromRawValue(rawType)

    /**
     * Builds a preset datetime field with id "delivery_date" and showNow true, so callers supply
     * only label and validation.
     */
    public constructor(label: String?, validation: Validation?) : this(
        id = "delivery_date",
        rawType = "datetime",
        label = label,
        validation = validation,
        showNow = true,
        options = null,
        placeholder = null,
    )
}
