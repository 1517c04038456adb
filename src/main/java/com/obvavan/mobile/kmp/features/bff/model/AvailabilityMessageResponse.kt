/*
 * Holds an availability message with an icon and text, each nullable, as a kotlinx serializable
 * model.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property text is read from and written to the serialized key title, not text.
 */
@Serializable
public data class AvailabilityMessageResponse(
    public val message: String?,
    public val icon: String?,
    @SerialName("title")
    public val text: String?
)
