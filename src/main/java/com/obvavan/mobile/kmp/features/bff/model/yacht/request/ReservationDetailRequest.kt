/*
 * Bundles surname, hotel code, confirmation number and reservation type into one
 * kotlinx-serializable object; all four are required strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
data class ReservationDetailRequest(
    val surname: String,
    val hotelCode: String,
    val confirmationNumber: String,
    val reservationType: String,
)
