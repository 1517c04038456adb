/*
 * Models the body of an in-room dining order, with each Kotlin property bound to a fixed JSON key
 * through kotlinx.serialization. The primary constructor sets every field. The secondary
 * constructor fills in the booking and status values itself, so callers supply only the order
 * details.
 */
package com.obvavan.mobile.kmp.features.axp.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most keys are snake_case, but tabletRoomId and requestedNow keep camelCase, so renaming either
 * property must leave its SerialName unchanged. basketObjects is a flat string-to-string map under
 * basket_object.
 */
@Serializable
data class AxpInRoomDiningRequest(
    @SerialName("booking_id")
    val bookingId: String?,
    @SerialName("confirmation_number")
    val confirmationNumber: String? = null,
    @SerialName("delivery_date")
    val deliveryDate: String,
    @SerialName("delivery_time")
    val deliveryTime: String,
    @SerialName("guest_number")
    val guestNumber: Int,
    @SerialName("single_use_utensils")
    val singleUseUtensils: Boolean,
    @SerialName("outlet_code")
    val outletCode: String,
    @SerialName("basket_code")
    val basketCode: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("location_id")
    val locationId: String,
    @SerialName("tabletRoomId")
    val tabletRoomId: String? = null,
    @SerialName("basket_object")
    val basketObjects: Map<String, String>,
    @SerialName("requestedNow")
    val requestedNow: Boolean,
    @SerialName("status")
    val status: String,
    @SerialName("room_number")
    val roomNumber: String? = null,
    @SerialName("request_details")
    val requestDetails: AxpInRoomDiningRequestDetails? = null
) {
    /**
     * Builds a request with no booking. It sets bookingId to null and status to "open", and leaves
     * tabletRoomId at its null default. All other values pass through unchanged.
     */
    constructor(
        confirmationNumber: String?,
        deliveryDate: String,
        deliveryTime: String,
        guestNumber: Int,
        singleUseUtensils: Boolean,
        outletCode: String,
        basketCode: String,
        firstName: String,
        lastName: String,
        locationId: String,
        basketObjects: Map<String, String>,
        requestedNow: Boolean,
        roomNumber: String?,
        requestDetails: AxpInRoomDiningRequestDetails?
    ) : this (
        bookingId = null,
        confirmationNumber = confirmationNumber,

        deliveryDate = deliveryDate,
        deliveryTime = deliveryTime,
        guestNumber = guestNumber,
        singleUseUtensils = singleUseUtensils,
        outletCode = outletCode,
        basketCode = basketCode,
        firstName = firstName,
        lastName = lastName,
        locationId = locationId,
        basketObjects = basketObjects,
        requestedNow = requestedNow,
        status = "open",
        roomNumber = roomNumber,
        requestDetails = requestDetails
    )

}
