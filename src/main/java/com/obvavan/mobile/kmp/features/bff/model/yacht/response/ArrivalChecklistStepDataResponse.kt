/*
 * Carries the data block of one arrival checklist step; every field is nullable, and the times are
 * kept as unparsed strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class ArrivalChecklistStepDataResponse(
    val guestBreakdown: List<ArrivalChecklistGuestResponse>?,
    val allowedPaymentMethods: List<String>?,
    val allAboardTime: String?,
    val boardingStartTime: String?,
)
