/*
 * Serializable summary of one stay: identifiers, property, date strings, check-in and current
 * flags, and optional images or media.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input; they then become null.
 */
@Serializable
data class StayPreview(
    val confirmationNumber: String?,
    val propertyCode: String?,
    val irisPropertyCode: String? = null,
    val propertyName: String?,
    val startDate: String?,
    val endDate: String?,
    val reservationType: ReservationType? = null,
    val images: StayImages? = null,
    val media: List<StayPreviewMedia>? = null,
    val canCheckIn: Boolean?,
    val isCurrent: Boolean?,
)
