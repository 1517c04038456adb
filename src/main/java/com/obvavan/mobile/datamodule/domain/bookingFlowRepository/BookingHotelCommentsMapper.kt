/*
 * Converts hotel room comments and their guests between the domain models (BFHotelComment,
 * BFHotelGuest) and the checkout request shapes, in both directions. Two families of shapes exist:
 * pre-booking comments, whose guests carry no email, and post-booking comments, which list
 * roomGuests with an email. The overloaded map functions are chosen by parameter type, so the
 * public list mappers fan out to the private per-item and per-guest mappers. Dates of birth pass
 * through the injected formatter as "yyyy-MM-dd" text in both directions.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCommentRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCommentsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelGuestRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelPostBookingCommentRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelPostBookingCommentsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelPostBookingGuestRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelGuest

class BookingHotelCommentsMapper(
    private val dateTimeFormatter: DateTimeFormatter
) {
    /**
     * A null comments list becomes an empty list rather than null.
     */
    fun map(item: BFHotelCommentsRequest): List<BFHotelComment> {
        return item.comments?.map { map(it) } ?: emptyList()
    }

    /**
     * A missing productId becomes -1 and missing guests become an empty list, so the domain model
     * never holds nulls for these fields.
     */
    fun map(item: BFHotelCommentRequest): BFHotelComment {
        return BFHotelComment(
            productId = item.productId ?: -1,
            guests = item.guests?.map { map(it) } ?: emptyList(),
            additionalRequests = item.additionalRequests
        )
    }

    fun map(item: BFHotelPostBookingCommentsRequest): List<BFHotelComment> {
        return item.comments?.map { map(it) } ?: emptyList()
    }

    /**
     * This reads roomGuests, not guests, so the post-booking guest mapper is used and email is
     * kept.
     */
    fun map(item: BFHotelPostBookingCommentRequest): BFHotelComment {
        return BFHotelComment(
            productId = item.productId ?: -1,
            additionalRequests = item.additionalRequests,
            guests = item.roomGuests?.map { map(it) } ?: emptyList()
        )
    }

    private fun map(item: BFHotelComment): BFHotelCommentRequest {
        return BFHotelCommentRequest(
            productId = item.productId,
            additionalRequests = item.additionalRequests,
            guests = item.guests.map { map(it) }
        )
    }

    /**
     * First and last names are joined with one space and trimmed; for example, "Ann" and "Lee"
     * give "Ann Lee", and an empty last name gives "Ann". An empty result is still sent as "".
     */
    private fun map(item: BFHotelGuest): BFHotelGuestRequest {
        return BFHotelGuestRequest(
            name = "${item.firstName} ${item.lastName}".trim(),
            type = item.type,
            dateOfBirth = item.dateOfBirth?.let { dateTimeFormatter.formatDateTime(pattern = "yyyy-MM-dd", dateTime = it) }
        )
    }

    /**
     * The whole request name goes into firstName, so "Ann Lee" comes back as firstName "Ann Lee".
     * A missing name gives "" and a missing type gives 1.
     */
    private fun map(item: BFHotelGuestRequest): BFHotelGuest {
        return BFHotelGuest(
            firstName = item.name ?: "",
            type = item.type ?: 1,
            dateOfBirth = item.dateOfBirth?.let { dateTimeFormatter.parseDateTimeWithPattern(dateTime = it, pattern = "yyyy-MM-dd") }
        )
    }

    /**
     * This works like the pre-booking guest mapper, but it also copies email.
     */
    private fun map(item: BFHotelPostBookingGuestRequest): BFHotelGuest {
        return BFHotelGuest(
            firstName = item.name ?: "",
            type = item.type ?: 1,
            dateOfBirth = item.dateOfBirth?.let { dateTimeFormatter.parseDateTimeWithPattern(dateTime = it, pattern = "yyyy-MM-dd") },
            email = item.email
        )
    }

    /**
     * This builds the pre-booking request body from domain comments, the reverse of the first map.
     */
    fun map(comments: List<BFHotelComment>): BFHotelCommentsRequest {
        return BFHotelCommentsRequest( comments = comments.map { map(it) } )
    }

    /**
     * Unlike the pre-booking guest mapper, a name that is empty after trimming is sent as null
     * instead of "".
     */
    private fun mapPostBookingGuest(item: BFHotelGuest): BFHotelPostBookingGuestRequest {
        return BFHotelPostBookingGuestRequest(
            name = "${item.firstName} ${item.lastName}".trim().takeIf { it.isNotEmpty() },
            type = item.type,
            dateOfBirth = item.dateOfBirth?.let { dateTimeFormatter.formatDateTime(pattern = "yyyy-MM-dd", dateTime = it) },
            email = item.email
        )
    }

    /**
     * An empty additionalRequests string is sent as null, and guests go through the post-booking
     * guest mapper so that email is included.
     */
    private fun mapPostBookingRequest(item: BFHotelComment): BFHotelPostBookingCommentRequest {
        return BFHotelPostBookingCommentRequest(
            productId = item.productId,
            additionalRequests = item.additionalRequests?.takeIf { it.isNotEmpty() },
            roomGuests = item.guests.map { mapPostBookingGuest(it) }
        )
    }

    /**
     * This builds the post-booking request body and is the counterpart of the map that reads
     * BFHotelPostBookingCommentsRequest.
     */
    fun mapPostBookingRequests(comments: List<BFHotelComment>): BFHotelPostBookingCommentsRequest {
        return BFHotelPostBookingCommentsRequest( comments = comments.map { mapPostBookingRequest(it) } )
    }
}
