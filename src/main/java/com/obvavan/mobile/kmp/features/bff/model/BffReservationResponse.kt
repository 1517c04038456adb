/*
 * Holds one reservation decoded from JSON with kotlinx.serialization. Every property is nullable
 * and defaults to null, so a key missing from the payload decodes to null instead of failing.
 * Nested objects map to other Bff response types, while errors keeps each entry as a raw
 * JsonElement.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Dates and times stay plain strings, so any parsing or format checks fall to whoever reads them.
 */
@Serializable
data class BffReservationResponse(
    val yachtItineraryId: String? = null,
    val orsConfirmationNumber: String? = null,
    val propertyOwsCode: String? = null,
    val propertyOrsCode: String? = null,
    val propertyName: String? = null,
    val checkInDate: String? = null,
    val checkOutDate: String? = null,
    val checkInTime: String? = null,
    val reservationStatus: String? = null,
    val customer: BffCustomerResponse? = null,
    val reservationIds: List<BffReservationIdResponse>? = null,
    val guarantees: List<BffGuaranteeResponse>? = null,
    val guestCount: BffGuestCountResponse? = null,
    val price: BffPriceResponse? = null,
    val roomRate: BffRoomRateResponse? = null,
    val roomType: BffRoomTypeResponse? = null,
    val duration: Int? = null,
    val bookingComments: BffBookingCommentsResponse? = null,
    val mpeJourney: Boolean? = null,
    val reservationType: ReservationType? = null,
    val mobileKeyRequest: BffMobileKeyRequestResponse? = null,
    val hasDetail: Boolean? = null,
    val reservationHolderName: BffReservationHolderNameResponse? = null,
    val isMainGuest: Boolean? = null,
    val axpBookingId: String? = null,
    val errors: List<JsonElement>? = null
)
