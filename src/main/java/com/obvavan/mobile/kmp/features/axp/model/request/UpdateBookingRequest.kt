/*
 * Holds a booking update's optional guest arrival time, comments and stay-reason ids for
 * serialization.
 */
package com.obvavan.mobile.kmp.features.axp.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBookingRequest(
    val guestEta: String?,
    val comments: String?,
    val stayReasonIds: List<String>?,
)
